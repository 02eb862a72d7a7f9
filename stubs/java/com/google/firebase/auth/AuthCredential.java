// Stand-in for Firebase Auth's AuthCredential (firebase-auth, which no registry serves): a provider and the
// token that provider issued for the user.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
