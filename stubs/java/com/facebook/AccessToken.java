// Stand-in for the Facebook SDK's AccessToken (facebook-core; stood in with the rest of the login): the token
// names the device account that logged in, for the Graph and Firebase Auth stand-ins.
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * Only the token string; the real AccessToken also carries application and user ids.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
