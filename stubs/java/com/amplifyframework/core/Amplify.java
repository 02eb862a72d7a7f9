// Stand-in for com.amplifyframework.core.Amplify (Amplify for Android, not served): the API, Auth and
// Storage categories, working replacements on the local bucket folder (LocalBucket) and the sign-in
// stand-in (AWSMobileClient). configure needs no amplifyconfiguration.json: there is nothing to reach.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.api.ApiCategory;
import com.amplifyframework.auth.AuthCategory;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.core.plugin.Plugin;
import com.amplifyframework.storage.StorageCategory;

public final class Amplify {
    public static final ApiCategory API = new ApiCategory();
    public static final AuthCategory Auth = new AuthCategory();
    public static final StorageCategory Storage = new StorageCategory();

    private Amplify() {
    }

    public static void addPlugin(Plugin<?> plugin) {
        // Only auth plugins are kept; any other is dropped without error.
        if (plugin instanceof AuthPlugin) Auth.addPlugin((AuthPlugin<?>) plugin);
    }

    public static void configure(Context context) {
    }
}
