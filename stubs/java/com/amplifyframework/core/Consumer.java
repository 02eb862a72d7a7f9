// Stand-in for com.amplifyframework.core.Consumer (Amplify for Android, not served): the result callback.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
