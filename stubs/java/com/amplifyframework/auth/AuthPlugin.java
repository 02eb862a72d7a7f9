// Stand-in for com.amplifyframework.auth.AuthPlugin (Amplify for Android, not served): an auth plugin
// and its escape hatch, the underlying client.
package com.amplifyframework.auth;

import com.amplifyframework.core.plugin.Plugin;

public abstract class AuthPlugin<E> implements Plugin<E> {
    public abstract E getEscapeHatch();
}
