// Stand-in for Play Core's InstallStateUpdatedListener (play:core 1.x, which no registry serves).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
