// Stand-in for UMP's FormError (user-messaging-platform, which no registry serves). No form fails here.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
