// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails (AWS
// SDK for Android): a received push as the app hands it to NotificationClient, which reads its data.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import java.util.Map;

public class NotificationDetails {
    final Map<String, String> mapData;

    private NotificationDetails(Map<String, String> mapData) {
        this.mapData = mapData;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Map<String, String> mapData;

        /**
         * The sender is ignored here; the SDK's builder keeps it.
         */
        public Builder from(String from) {
            return this;
        }

        public Builder mapData(Map<String, String> mapData) {
            this.mapData = mapData;
            return this;
        }

        public Builder intentAction(String intentAction) {
            return this;
        }

        public NotificationDetails build() {
            return new NotificationDetails(mapData);
        }
    }
}
