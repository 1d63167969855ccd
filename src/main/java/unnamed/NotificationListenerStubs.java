/*
 * Two static notification callbacks, posted and cancelled, whose bodies are empty, so every
 * argument, including the listener, is ignored.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationListenerStubs {

    public static void onNotificationPosted(
            PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification, boolean ongoing) {
    }

    public static void onNotificationCancelled(
            PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }
}
