// Stand-in for com.amplifyframework.storage.s3.AWSS3StoragePlugin (Amplify for Android, not served):
// the Storage category (StorageCategory) does the work on the local bucket folder.
package com.amplifyframework.storage.s3;

import com.amplifyframework.core.plugin.Plugin;

public class AWSS3StoragePlugin implements Plugin<Void> {
    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }
}
