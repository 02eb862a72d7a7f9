// Stand-in for Firebase Auth's AuthResult (firebase-auth, which no registry serves): the app reads the user
// from FirebaseAuth.getCurrentUser() instead.
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
