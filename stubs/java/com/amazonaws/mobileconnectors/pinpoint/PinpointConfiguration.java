// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration (AWS SDK for Android):
// keeps the application context for the push stand-in.
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {
    final Context context;

    /**
     * Credentials and configuration are ignored, unlike in the SDK.
     */
    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider, AWSConfiguration configuration) {
        this.context = context.getApplicationContext();
    }
}
