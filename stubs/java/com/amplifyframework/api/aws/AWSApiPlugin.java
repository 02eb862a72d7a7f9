// Stand-in for com.amplifyframework.api.aws.AWSApiPlugin (Amplify for Android, not served): the API
// category (ApiCategory) does the work on the local bucket folder.
package com.amplifyframework.api.aws;

import com.amplifyframework.core.plugin.Plugin;

public class AWSApiPlugin implements Plugin<Void> {
    @Override
    public String getPluginKey() {
        return "awsAPIPlugin";
    }
}
