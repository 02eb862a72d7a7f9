// Stand-in for com.amplifyframework.core.plugin.Plugin (Amplify for Android, not served): what
// Amplify.addPlugin takes.
package com.amplifyframework.core.plugin;

public interface Plugin<E> {
    String getPluginKey();
}
