// Stand-in for com.amplifyframework.auth.AuthCategory (Amplify for Android, not served), a sign-in
// service client: plain stand-in. The session is that of the AWSMobileClient stand-in (signed in, with
// its identity id, after a federated sign-in); it is answered on a background thread, as the real
// plugin does.
package com.amplifyframework.auth;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.core.Consumer;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthCategory {
    private final Map<String, AuthPlugin<?>> plugins = new ConcurrentHashMap<>();

    public void addPlugin(AuthPlugin<?> plugin) {
        plugins.put(plugin.getPluginKey(), plugin);
    }

    public AuthPlugin<?> getPlugin(String pluginKey) {
        AuthPlugin<?> plugin = plugins.get(pluginKey);
        if (plugin == null) throw new IllegalStateException("No plugin added with key " + pluginKey);
        return plugin;
    }

    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        Schedulers.io().scheduleDirect(() -> {
            String identityId = AWSMobileClient.getInstance().getIdentityId();
            // onError is never called: a missing identity id still comes as a success, only signed
            // out.
            onSuccess.accept(new AWSCognitoAuthSession(identityId != null,
                    identityId != null ? AuthSessionResult.success(identityId) : AuthSessionResult.failure()));
        });
    }
}
