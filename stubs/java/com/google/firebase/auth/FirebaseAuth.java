// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth, which no registry serves). The signed-in user lives
// for the process. A phone credential signs in only with the code sent for its verification id, and the uid
// derives from the phone number; a Google or Facebook credential's uid derives from the token that provider's
// stand-in issued for the device account; an anonymous sign-in makes a new random uid. Tasks are the real gms
// ones, so listeners run on the main thread.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] sent = phone.verificationId == null ? null : PhoneAuthProvider.sentCodes.get(phone.verificationId);
            if (sent == null || !sent[1].equals(phone.token)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid."));
            }
            return signedIn(new FirebaseUser(uid("phone:" + sent[0]), sent[0]));
        }
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        return signedIn(new FirebaseUser(uid(credential.provider + ":" + credential.token), null));
    }

    public Task<AuthResult> signInAnonymously() {
        // Always a new uid; Firebase reuses an anonymous user already signed in.
        return signedIn(new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), null));
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    private static String uid(String identity) {
        return UUID.nameUUIDFromBytes(identity.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
