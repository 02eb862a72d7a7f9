// Stand-in for Play Core's install.model.ActivityResult constants (play:core 1.x, which no registry serves).
package com.google.android.play.core.install.model;

public final class ActivityResult {
    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {
    }
}
