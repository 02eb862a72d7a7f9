// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth; stood in so that sign-in uses the
// device's Google account instead of Play services).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        /**
         * The requests above are dropped here.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
