// Stand-in for Play Core's InstallState (play:core 1.x, which no registry serves). No install runs here.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
