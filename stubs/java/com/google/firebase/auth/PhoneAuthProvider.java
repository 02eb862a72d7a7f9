// Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth, which no registry serves). No SMS can be sent
// here: verifyPhoneNumber makes a random 6-digit code, writes it to the log (tag FirebaseAuthStandIn) in place
// of the SMS, and calls onCodeSent on the main thread; only that code signs the number in.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PhoneAuthProvider {
    static final String TAG = "FirebaseAuthStandIn";
    /** verification id -> {phone number, code} of each code sent. */
    static final Map<String, String[]> sentCodes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /**
     * onVerificationCompleted is never called here; the real SDK calls it on automatic SMS
     * retrieval or instant verification.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber;
        if (phone == null || !phone.matches("\\+[0-9]{7,15}")) {
            main.post(() -> options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        sentCodes.put(verificationId, new String[]{phone, code});
        Log.i(TAG, "Verification code for " + phone + ": " + code);
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        main.postDelayed(() -> options.callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutMillis);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }
}
