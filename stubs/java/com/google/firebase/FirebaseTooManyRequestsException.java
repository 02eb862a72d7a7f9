// Stand-in for Firebase's FirebaseTooManyRequestsException (firebase-common, which no registry serves);
// FirebaseException itself is the real one from play-services-basement.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
