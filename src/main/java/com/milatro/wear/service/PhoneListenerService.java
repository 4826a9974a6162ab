/*
 * Background listener that turns each data change from the phone into a wearable notification. For
 * every event it reads the expired, available and changed flags plus the countdown value, builds a
 * notification and posts it under the fixed id 1337, so each new one replaces the previous. The
 * notification can offer a show-countdown action opening CountdownActivity. It always offers an
 * action that opens OpenOnPhoneActivity in translucent mode.
 */
package com.milatro.wear.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.eyet.meinschiff.R;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.milatro.wear.activity.CountdownActivity;
import com.milatro.wear.activity.OpenOnPhoneActivity;

public class PhoneListenerService extends WearableListenerService {

     private String appName;

    @Override
    public void onCreate() {
        super.onCreate();

        appName = getString(R.string.app_name);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {

        for (DataEvent event : dataEventBuffer) {
            DataMap dataItem = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
            boolean countdownExpired = dataItem.getBoolean("com.milatro.shared.countdown_expired", false);
            boolean countdownAvailable  = dataItem.getBoolean("com.milatro.shared.countdown_available", false);
            boolean countdownChanged = dataItem.getBoolean("com.milatro.shared.countdown_changed", false);
            // Missing keys fall back to false and 0, so an item with none of them yields the
            // set-up-countdown text and label.
            long countdownExpiresOn = dataItem.getLong("com.milatro.shared.countdown_expires_on", 0);

            Notification notification = buildNotification(countdownExpired, countdownAvailable, countdownChanged, countdownExpiresOn);

            // The same id for every event means only the last event of a buffer stays visible.
            NotificationManagerCompat.from(this).notify(1337, notification);
        }

    }

    private Notification buildNotification(boolean countdownExpired, boolean countdownAvailable, boolean countdownChanged, long countdownExpiresOn) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getText(R.string.notification_app_name_title));

        // Expired wins over every other flag; otherwise the order is availability with a change,
        // then plain availability, then the set-up prompt. E.g. available=true with changed=false
        // gives the plain available text.
        if(countdownExpired) {
            builder.setContentText(getText(R.string.notification_countdown_expired));
        }
        else if(countdownAvailable && countdownChanged) {
            builder.setContentText(getString(R.string.notification_new_countdown_available));
        }
        else if(countdownAvailable) {
            builder.setContentText(getString(R.string.notification_countdown_available));
        } else {
            builder.setContentText(getString(R.string.notification_setup_countdown));
        }

        NotificationCompat.WearableExtender wearableNotificationExtender = new NotificationCompat.WearableExtender();

        // An expired countdown gets no show-countdown action even if it is also flagged available.
        if(countdownAvailable && !countdownExpired) {
            Intent startIntent = new Intent(this, CountdownActivity.class);

            startIntent.putExtra("com.milatro.shared.countdown_expires_on", countdownExpiresOn);

            // FLAG_CANCEL_CURRENT drops an older matching PendingIntent, so CountdownActivity
            // receives the new extra value.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, startIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Action action = new NotificationCompat.Action.Builder(R.drawable.countdown_button,
                    getString(R.string.notification_show_countdown),
                    pendingIntent)
                    .build();

            wearableNotificationExtender.addAction(action);
        }

        // Both PendingIntents use request code 0 but target different activities, so they do not
        // replace each other.
        Intent startIntent = new Intent(this, OpenOnPhoneActivity.class);

        // true makes OpenOnPhoneActivity send the start message on launch without showing its
        // button.
        startIntent.putExtra("com.milatro.wear.activity.start_activity_translucent", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, startIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        String openOnPhoneLabel;

        // Only when neither flag is set does the label ask to set up the countdown on the phone.
        if (countdownAvailable || countdownExpired) {
            openOnPhoneLabel = getString(R.string.notification_open_on_phone);
        } else {
            openOnPhoneLabel = getString(R.string.notification_setup_countdown_on_phone);
        }

        NotificationCompat.Action action = new NotificationCompat.Action.Builder(R.drawable.open_on_phone_button,
                openOnPhoneLabel,
                pendingIntent)
                .build();

        wearableNotificationExtender.addAction(action);

        builder.extend(wearableNotificationExtender);

        return builder.build();
    }

}
