// Stand-in for com.amplifyframework.core.model.Model (Amplify for Android, not served): what the
// generated models implement.
package com.amplifyframework.core.model;

public interface Model {
    String getId();
}
