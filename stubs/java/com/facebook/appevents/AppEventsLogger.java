// Stand-in for the Facebook SDK's AppEventsLogger (facebook-core; stood in because no analytics server is
// reached from here): activation is accepted and nothing is sent.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
