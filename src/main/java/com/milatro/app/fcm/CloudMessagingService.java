/*
 * Turns incoming Firebase push messages into one local notification, and passes refreshed push
 * tokens on for registration. onMessageReceived takes the text from either a data payload or a
 * notification payload and hands it to showNotification. showNotification builds a notification
 * that opens HomeActivity when tapped and sends a broadcast to NotificationDismissReceiver when
 * swiped away. onNewToken picks the anonymous or the user registration path from the current login
 * state.
 */
package com.milatro.app.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.eyet.meinschiff.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milatro.app.core.AppComponents;
import com.milatro.app.ui.home.HomeActivity;

import java.util.Map;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CloudMessagingService extends FirebaseMessagingService {

    /**
     * The notification id is fixed, so each call replaces any notification this method posted
     * earlier instead of adding a second one.
     */
    private void showNotification(String title, String message) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("com.eyet.meinschiff.coming_from_push", true);
        // FLAG_UPDATE_CURRENT makes a matching existing pending intent take this intent's extras,
        // and FLAG_IMMUTABLE stops senders from filling in the intent.
        PendingIntent intentToLaunchApp = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Intent dismissIntent = new Intent(this, NotificationDismissReceiver.class);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(this,
                0,
                dismissIntent,
                PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(
                this,
                getString(R.string.notification_channel_default_id))
                .setSmallIcon(R.drawable.ic_schiff_ic)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(intentToLaunchApp)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
                .build();

        NotificationManagerCompat.from(this).notify(1919, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A non-empty data payload takes priority. The notification payload is used only when the
        // data map is null or empty, and a message with neither shows nothing.
        if (data != null && !data.isEmpty()) {
            Timber.d("data-message received, payload: %s", data);

            String message = data.get("body");
            // A data message is shown only when body is non-empty and the custom_data key is
            // present; the value of custom_data is not read here.
            if (TextUtils.isEmpty(message) || !data.containsKey("custom_data")) {
                Timber.w("data-message unknown");
                return;
            }

            showNotification(getString(R.string.app_name), message);

        } else if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Timber.d(
                    "notification-message received, content: %s",
                    notification.getBody()
            );
            showNotification(notification.getTitle(), notification.getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("refreshed token: %s", token);
        // Registration runs on the RxJava computation scheduler, and the login check chooses
        // between anonymous and user registration.
        if (!AppComponents.getInstance().getUserComponent().isLoggedIn()) {
            PushTokenRegistrar.registerAnonymousToken(this, Schedulers.computation(), token);
        } else {
            PushTokenRegistrar.registerUserToken(this, Schedulers.computation(), token);
        }
    }
}
