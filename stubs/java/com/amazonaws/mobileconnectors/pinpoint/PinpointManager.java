// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointManager (AWS SDK for Android), a push
// and analytics service client: plain stand-in that reaches no Pinpoint; it holds the notification
// client.
package com.amazonaws.mobileconnectors.pinpoint;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;

public class PinpointManager {
    private final NotificationClient notificationClient;

    public PinpointManager(PinpointConfiguration configuration) {
        notificationClient = new NotificationClient(configuration.context);
    }

    public NotificationClient getNotificationClient() {
        return notificationClient;
    }
}
