// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth, which no registry serves): a verification
// id and the code the user typed.
package com.google.firebase.auth;

public final class PhoneAuthCredential extends AuthCredential {
    final String verificationId;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", smsCode);
        this.verificationId = verificationId;
    }
}
