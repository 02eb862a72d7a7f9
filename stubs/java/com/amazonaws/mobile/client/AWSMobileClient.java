// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (AWS SDK for Android), a sign-in service
// client: plain stand-in that reaches no Cognito. federatedSignIn with a token signs in and keeps an
// identity id derived from the provider and that token (same token, same identity); an empty token
// takes onError. Callbacks come on a background thread, as the SDK's do. Nothing is kept across runs.
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AWSMobileClient implements AWSCredentialsProvider {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private volatile String identityId;

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        Schedulers.io().scheduleDirect(() -> callback.onResult(details()));
    }

    public void federatedSignIn(String providerKey, String token, Callback<UserStateDetails> callback) {
        Schedulers.io().scheduleDirect(() -> {
            if (token == null || token.isEmpty()) {
                callback.onError(new IllegalArgumentException("No token for " + providerKey));
                return;
            }
            // A name-based UUID, without the region prefix that Cognito identity ids carry.
            identityId = UUID.nameUUIDFromBytes((providerKey + "\n" + token).getBytes(StandardCharsets.UTF_8)).toString();
            callback.onResult(details());
        });
    }

    public boolean isSignedIn() {
        return identityId != null;
    }

    public String getIdentityId() {
        return identityId;
    }

    private UserStateDetails details() {
        return new UserStateDetails(isSignedIn() ? UserState.SIGNED_IN : UserState.SIGNED_OUT);
    }
}
