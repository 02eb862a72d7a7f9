// Stand-in for UMP's ConsentForm (user-messaging-platform, which no registry serves): only its listener type.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
