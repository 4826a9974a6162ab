/*
 * Reports a dismissed push notification to the app tracker as an error event.
 */
package com.milatro.app.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;

public class NotificationDismissReceiver extends BroadcastReceiver {
    /**
     * The cast throws ClassCastException unless the application context is a TUICApplication.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((TUICApplication) context.getApplicationContext()).getTracker().trackError(context.getString(R.string.tracking_push_action_dismissed));
    }
}
