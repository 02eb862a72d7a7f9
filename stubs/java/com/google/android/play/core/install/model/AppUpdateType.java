// Stand-in for Play Core's AppUpdateType constants (play:core 1.x, which no registry serves).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
