// Stand-in for com.amazonaws.auth.AWSCredentialsProvider (AWS SDK for Android): a type only; the local
// bucket needs no credentials.
package com.amazonaws.auth;

/**
 * Empty here, while the SDK's interface declares getCredentials and refresh.
 */
public interface AWSCredentialsProvider {
}
