// Stand-in for com.amazonaws.mobile.client.UserState (AWS SDK for Android): the states the sign-in
// stand-in reports.
package com.amazonaws.mobile.client;

/**
 * Two states only; the SDK has more.
 */
public enum UserState {
    SIGNED_IN,
    SIGNED_OUT
}
