// Stand-in for com.amazonaws.mobile.client.Callback (AWS SDK for Android).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
