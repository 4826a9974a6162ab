/*
 * Answers messages from a connected wearable. A start request opens HomeActivity when the user has
 * an active session or is on the ship; otherwise it launches MyAreaActivity with its parent
 * activities beneath it. A countdown request first asks for the connected nodes. Once they arrive,
 * it publishes a data item holding the countdown expiry, the on-ship state and the current phone
 * time.
 */
package com.milatro.app.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.milatro.app.core.AppComponents;
import com.milatro.app.data.Countdown;
import com.milatro.app.util.CountdownProvider;
import com.milatro.app.util.session.SessionUtils;
import com.milatro.app.ui.home.HomeActivity;
import com.milatro.app.ui.myarea.MyAreaActivity;

import java.util.List;

import timber.log.Timber;

public class WearListenerService extends WearableListenerService {
    /**
     * All values go into one data item at /wear/response_countdown, and the outcome of the write
     * is only logged.
     */
    private void sendCountdownToWearable(List nodes) {
        CountdownProvider mCountdownProvider = new CountdownProvider(this);
        Countdown countdown = mCountdownProvider.getCountdown();
        // Without a countdown the expiry stays -1, and both countdown_available and
        // countdown_expired are false.
        long countdownExpiresOn = -1;
        if(countdown != null) {
            countdownExpiresOn = countdown.getDate().toEpochMilli();
        }
        boolean isUserOnShip = AppComponents.getInstance().getShipComponent().getShipStatus().isUserOnShip();
        PutDataMapRequest dataMap = PutDataMapRequest.create("/wear/response_countdown");
        dataMap.getDataMap().putLong("com.milatro.shared.system_time", System.currentTimeMillis());
        dataMap.getDataMap().putBoolean("com.milatro.shared.is_user_on_ship", isUserOnShip);
        dataMap.getDataMap().putLong("com.milatro.shared.countdown_expires_on", countdownExpiresOn);
        dataMap.getDataMap().putBoolean("com.milatro.shared.countdown_available", countdown != null);
        // Expired means a countdown exists and its expiry lies before a fresh clock read, which
        // can come a few milliseconds after the system_time value; for example, expiry 1000 and
        // clock 1500 give true.
        dataMap.getDataMap().putBoolean("com.milatro.shared.countdown_expired", countdown != null && countdownExpiresOn < System.currentTimeMillis());
        PutDataRequest request = dataMap.asPutDataRequest();
        Task<DataItem> task = Wearable.getDataClient(this).putDataItem(request);
        task.addOnSuccessListener(result -> {
            Timber.d("WearListenerService sendDataToWearable(): Success to set the data");
        });
        task.addOnFailureListener(e -> {
            Timber.w("WearListenerService sendDataToWearable(): Failed to set the data");
        });
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Paths other than /phone/start and /phone/request_countdown are ignored.
        if ("/phone/start".equals(messageEvent.getPath())) {
            boolean isUserOnShip = AppComponents.getInstance().getShipComponent().getShipStatus().isUserOnShip();
            if (SessionUtils.hasActiveSession() || isUserOnShip) {
                Intent startIntent = new Intent(this, HomeActivity.class);
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP
                // drops any activities above an existing HomeActivity.
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startIntent.putExtra("com.eyet.meinschiff.ADD_WINDOW_FLAGS", true);
                startActivity(startIntent);
            } else {
                Intent startIntent = new Intent(this, MyAreaActivity.class);
                startIntent.putExtra("com.eyet.meinschiff.ADD_WINDOW_FLAGS", true);
                // The stack builder places the declared parent activities of MyAreaActivity
                // beneath it, and the resulting pending intent launches the whole stack. If the
                // pending intent has been cancelled, the error is logged and nothing opens.
                TaskStackBuilder stackBuilder =
                        TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MyAreaActivity.class);
                stackBuilder.addNextIntent(startIntent);
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Timber.e(e,
                            "error starting my area activity after request from wearable");
                }
            }
        } else if ("/phone/request_countdown".equals(messageEvent.getPath())) {
            // The countdown is sent only after the node query succeeds; a failure only logs a
            // warning.
            Task<List<Node>> nodeListTask =
                    Wearable.getNodeClient(this).getConnectedNodes();
            nodeListTask.addOnSuccessListener(
                    result -> {
                        List nodes = result;
                        sendCountdownToWearable(nodes);
                    });
            nodeListTask.addOnFailureListener(e -> {
                Timber.w("WearListenerService connection to wearable failed");
            });
        }
    }
}
