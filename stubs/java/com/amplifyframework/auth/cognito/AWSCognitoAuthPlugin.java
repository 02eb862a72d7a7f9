// Stand-in for com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin (Amplify for Android, not
// served), a sign-in service client: its escape hatch is the AWSMobileClient stand-in.
package com.amplifyframework.auth.cognito;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthPlugin;

public class AWSCognitoAuthPlugin extends AuthPlugin<AWSMobileClient> {
    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public AWSMobileClient getEscapeHatch() {
        return AWSMobileClient.getInstance();
    }
}
