// Stand-in for UMP's ConsentDebugSettings (user-messaging-platform, which no registry serves): built, never used.
package com.google.android.ump;

import android.content.Context;

/**
 * Builder setters ignore their arguments, where UMP's keep the debug geography and test device
 * ids.
 */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
