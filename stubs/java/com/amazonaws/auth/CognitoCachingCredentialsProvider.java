// Stand-in for com.amazonaws.auth.CognitoCachingCredentialsProvider (AWS SDK for Android), a sign-in
// service client: plain stand-in that asks Cognito for nothing; the local bucket needs no credentials.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
    /**
     * All arguments are ignored here; the SDK builds Cognito credentials from them.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
