/*
 * Draws home-screen countdown widgets that show the days and hours left until a countdown date.
 * Both entry points lead into updateWidgets: updateAll looks up every placed instance of this
 * widget, and the system calls onUpdate. updateWidgets asks CountdownProvider for the current
 * countdown and fills either the countdown views with a region background or placeholder views
 * with zeros and the default background. Each widget id gets its own freshly built RemoteViews.
 * onEnabled records an analytics event when the first widget instance is added.
 */
package com.milatro.app.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;
import com.milatro.app.data.Countdown;
import com.milatro.app.session.AppComponents;
import com.milatro.app.session.AppSession;
import com.milatro.app.tracking.tracker2.Tracker2;
import com.milatro.app.tracking.tracker2.Tracker2EventData;
import com.milatro.app.util.CountdownProvider;
import com.milatro.app.util.DurationUtils;
import com.milatro.app.ui.myarea.MyAreaActivity;
import com.milatro.app.ui.regions.model.RegionType;

import timber.log.Timber;

import org.threeten.bp.Duration;

public class CountdownWidgetProvider extends AppWidgetProvider {

    /**
     * Opens MyAreaActivity on top of its declared parent stack, so Back goes to the parent screens
     * rather than leaving the app, and sets a boolean extra under the widget-update key.
     */
    private static PendingIntent createOpenAppIntent(Context context) {
        Intent intent = new Intent(context, MyAreaActivity.class);
        intent.putExtra("com.eyet.meinschiff.UPDATE_ALL_WIDGETS", true);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(MyAreaActivity.class);
        taskStackBuilder.addNextIntent(intent);

        // Request code 0 makes every call return the same PendingIntent, and FLAG_UPDATE_CURRENT
        // refreshes its extras; FLAG_IMMUTABLE keeps the receiving side from altering the intent.
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static void updateCountdownViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, Countdown countdown) {
        Resources resources = context.getResources();
        // getDurationFromNow returns null once the date has passed, so an expired countdown shows
        // 0 days and 0 hours.
        Duration duration = countdown.getDurationFromNow();

        int days = 0;
        int hours = 0;

        if (duration != null) {
            days = DurationUtils.getDays(duration);
            hours = DurationUtils.getHours(duration);
        }

        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_countdown);
            remoteViews.setTextViewText(R.id.countdown_days_tv, String.valueOf(days));
            // getQuantityString picks the plural form by count, so 1 and 0 can get different unit
            // words.
            remoteViews.setTextViewText(R.id.countdown_days_text_tv, resources.getQuantityString(R.plurals.countdown_time_days, days));

            remoteViews.setTextViewText(R.id.countdown_hours_tv, String.valueOf(hours));
            remoteViews.setTextViewText(R.id.countdown_hours_text_tv, resources.getQuantityString(R.plurals.countdown_time_hours, hours));

            remoteViews.setTextViewText(R.id.countdown_active_action_tv, context.getString(R.string.countdown_action_change));

            remoteViews.setOnClickPendingIntent(R.id.countdown_root_ll, createOpenAppIntent(context));

            // setInt calls setBackgroundResource on the remote view, with the drawable chosen from
            // the countdown's region.
            remoteViews.setInt(
                    R.id.countdown_root_ll,
                    "setBackgroundResource",
                    RegionType.getAppwidgetBackgroundRes(countdown.getRegion()));

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    private static void updatePlaceholderViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Resources resources = context.getResources();

        for (int appWidgetId : appWidgetIds) {
            // The placeholder always shows zero days and zero hours.
            int days = 0;
            int hours = 0;

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_countdown);
            remoteViews.setTextViewText(R.id.countdown_days_tv, String.valueOf(days));
            remoteViews.setTextViewText(R.id.countdown_days_text_tv, resources.getQuantityString(R.plurals.countdown_time_days, days));

            remoteViews.setTextViewText(R.id.countdown_hours_tv, String.valueOf(hours));
            remoteViews.setTextViewText(R.id.countdown_hours_text_tv, resources.getQuantityString(R.plurals.countdown_time_hours, hours));

            // The action label asks the user to create a countdown, where the countdown variant
            // offers to change one.
            remoteViews.setTextViewText(R.id.countdown_active_action_tv, context.getString(R.string.countdown_action_create));

            remoteViews.setInt(R.id.countdown_root_ll, "setBackgroundResource", R.drawable.bg_appwidget_default);
            AppSession session = AppComponents.getInstance().getSession();
            // The tap target is attached only when the repository lookup returns an entry;
            // otherwise the placeholder widget does nothing when tapped.
            if (session.getRepository().findEntry("") != null) {
                remoteViews.setOnClickPendingIntent(R.id.countdown_root_ll, createOpenAppIntent(context));
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    private static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The count shown is the number of widget ids passed in, whether they came from the system
        // or from updateAll.
        Timber.d("Updating %d countdown widgets", appWidgetIds.length);
        Countdown countdown = new CountdownProvider(context).getCountdown();
        if (countdown != null) {
            updateCountdownViews(context, appWidgetManager, appWidgetIds, countdown);
        } else {
            updatePlaceholderViews(context, appWidgetManager, appWidgetIds);
        }
    }

    public static void updateAll(Context context) {
        if (context != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, CountdownWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            // When no instances are placed, nothing is built, not even the CountdownProvider.
            if (appWidgetIds.length > 0) {
                updateWidgets(context, appWidgetManager, appWidgetIds);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The static analytics tracker is only used when the application context really is the
        // app's own Application class.
        if (applicationContext instanceof TUICApplication) {
            TUICApplication.getAnalytics().getActiveTracker().trackEvent(new Tracker2EventData.Generic("Widget einrichten_countdown", Tracker2.Milestone.UNKNOWN));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // System-driven periodic or add-time updates take the same path as updateAll.
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
