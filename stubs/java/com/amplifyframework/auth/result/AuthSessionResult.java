// Stand-in for com.amplifyframework.auth.result.AuthSessionResult (Amplify for Android, not served).
package com.amplifyframework.auth.result;

public final class AuthSessionResult<T> {
    public enum Type {
        SUCCESS,
        FAILURE
    }

    private final T value;
    private final Type type;

    private AuthSessionResult(T value, Type type) {
        this.value = value;
        this.type = type;
    }

    public static <T> AuthSessionResult<T> success(T value) {
        return new AuthSessionResult<>(value, Type.SUCCESS);
    }

    /**
     * Takes no error, unlike Amplify's failure, which carries an AuthException.
     */
    public static <T> AuthSessionResult<T> failure() {
        return new AuthSessionResult<>(null, Type.FAILURE);
    }

    public T getValue() {
        return value;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + (value != null ? ": " + value : "");
    }
}
