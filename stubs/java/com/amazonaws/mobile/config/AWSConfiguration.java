// Stand-in for com.amazonaws.mobile.config.AWSConfiguration (AWS SDK for Android): the app ships no
// awsconfiguration.json and the stand-ins need none, so it holds nothing.
package com.amazonaws.mobile.config;

import android.content.Context;

public class AWSConfiguration {
    public AWSConfiguration(Context context) {
    }
}
