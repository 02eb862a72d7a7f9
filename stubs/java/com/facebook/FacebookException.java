// Stand-in for the Facebook SDK's FacebookException (facebook-core; stood in with the rest of the login).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
