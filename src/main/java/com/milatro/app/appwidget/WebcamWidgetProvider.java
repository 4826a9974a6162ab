/*
 * Runs a home-screen widget that steps through webcam items supplied by WebcamWidgetService. For
 * each widget instance, onUpdate links the flipper to that service, makes a tap on an item open
 * the webcams screen, and makes the prev/next buttons send broadcasts back to this provider.
 * onReceive catches those two actions, and flipWebcam moves the flipper one step with a partial
 * update that leaves the rest of the widget as it is. onEnabled records a tracking event when the
 * first instance is added.
 */
package com.milatro.app.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;
import com.milatro.app.service.WebcamWidgetService;
import com.milatro.app.tracking.tracker2.Tracker2;
import com.milatro.app.tracking.tracker2.Tracker2EventData;
import com.milatro.app.ui.webcams.WebcamsActivity;

public class WebcamWidgetProvider extends AppWidgetProvider {

    /**
     * Builds the click template for the flipper's items. The intent is given a data URI made from
     * itself, which includes the widget id, because intent equality ignores extras. Without it,
     * each widget's PendingIntent would match the others' under request code 0, and
     * FLAG_UPDATE_CURRENT would overwrite them. The task stack places the parents declared for
     * WebcamsActivity beneath it, so Back leads into the app instead of leaving it.
     */
    private PendingIntent buildWebcamsPendingIntent(Context context, int appWidgetId) {
        Intent webcamIntent = new Intent(context, WebcamsActivity.class);
        webcamIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        webcamIntent.setData(Uri.parse(webcamIntent.toUri(Intent.URI_INTENT_SCHEME)));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(WebcamsActivity.class);
        stackBuilder.addNextIntent(webcamIntent);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a mutability flag must be given, and the template has to be mutable so each
        // item's fill-in intent can merge its extras into it.
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }

        return stackBuilder.getPendingIntent( 0, flags);
    }

    /**
     * Creates the intents for the prev and next buttons, aimed back at this provider. The data URI
     * is built from the intent with its action and widget id, so PREVIOUS and NEXT, and each
     * widget's pair, stay separate PendingIntents even though all use request code 0.
     */
    private PendingIntent createBroadcastPendingIntent(Context context, int appWidgetId, String action) {
        Intent broadcastIntent = new Intent(context, WebcamWidgetProvider.class);
        broadcastIntent.setAction(action);
        broadcastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        broadcastIntent.setData(Uri.parse(broadcastIntent.toUri(Intent.URI_INTENT_SCHEME)));
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, broadcastIntent, flags);
    }

    /**
     * Moves the flipper one child forward or back. It uses a partial update so that the remote
     * adapter and click intents set in onUpdate stay in place. If the broadcast carries no widget
     * id, INVALID_APPWIDGET_ID is passed on as it stands.
     */
    private void flipWebcam(Context context, Intent intent, boolean next) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_webcam);
        if (next) {
            rv.showNext(R.id.webcam_flipper);
        } else {
            rv.showPrevious(R.id.webcam_flipper);
        }
        int mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.partiallyUpdateAppWidget(mAppWidgetId, rv);
    }

    @Override
    public void onEnabled(Context context) {
        Context app = context.getApplicationContext();
        // Tracking runs only when the application context is TUICApplication, because the
        // analytics come from that class's static accessor.
        if (app instanceof TUICApplication) {
            TUICApplication.getAnalytics().getActiveTracker().trackEvent(new Tracker2EventData.Generic("Widget einrichten_webcam", Tracker2.Milestone.UNKNOWN));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the two flip actions are handled here. Every other broadcast goes to super, which
        // is what still dispatches onUpdate and onEnabled.
        if ("com.milatro.app.PREVIOUS".equals(action)) {
            flipWebcam(context, intent, false);
        } else if ("com.milatro.app.NEXT".equals(action)) {
            flipWebcam(context, intent, true);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];

            // Specify the service to provide data for the collection widget.  Note that we need to
            // embed the appWidgetId via the data otherwise it will be ignored.
            Intent intent = new Intent(context, WebcamWidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            // Get the layout for the App Widget
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_webcam);

            // The flipper takes its children from the service's adapter. When that adapter yields
            // no items, the webcam_empty view shows in its place.
            rv.setRemoteAdapter(R.id.webcam_flipper, intent);
            rv.setEmptyView(R.id.webcam_flipper, R.id.webcam_empty);

            // Asks the service's view factory to reload its data for this widget, so an update
            // refreshes the webcam list and not just the layout and buttons.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.webcam_flipper);

            // Clicking a webcam opens the webcams screen
            rv.setPendingIntentTemplate(R.id.webcam_flipper, buildWebcamsPendingIntent(context, appWidgetId));

            // prev/next buttons manually flip to previous/next webcam, see onReceive below
            rv.setOnClickPendingIntent(R.id.webcam_prev, createBroadcastPendingIntent(context, appWidgetId, "com.milatro.app.PREVIOUS"));
            rv.setOnClickPendingIntent(R.id.webcam_next, createBroadcastPendingIntent(context, appWidgetId, "com.milatro.app.NEXT"));

            // Pushes the full RemoteViews for this widget: adapter, empty view, item template and
            // both button intents together.
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
