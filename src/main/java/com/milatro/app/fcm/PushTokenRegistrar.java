package com.milatro.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import rx.Scheduler;
import timber.log.Timber;

/**
 * Registers a refreshed push token, for a guest or for the logged-in user, on the given scheduler:
 * the token is kept in the app's push preferences with whom it belongs to, where the push
 * subscription reads it.
 */
public final class PushTokenRegistrar {

    static final String PREFERENCES = "push_token";
    static final String KEY_TOKEN = "token";
    static final String KEY_USER = "user";

    private PushTokenRegistrar() {
    }

    public static void registerAnonymousToken(Context context, Scheduler scheduler, String token) {
        register(context, scheduler, token, false);
    }

    public static void registerUserToken(Context context, Scheduler scheduler, String token) {
        register(context, scheduler, token, true);
    }

    private static void register(Context context, Scheduler scheduler, String token, boolean user) {
        final Context appContext = context.getApplicationContext();
        final Scheduler.Worker worker = scheduler.createWorker();
        worker.schedule(() -> {
            SharedPreferences preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            preferences.edit().putString(KEY_TOKEN, token).putBoolean(KEY_USER, user).commit();
            Timber.d("push token registered (user: %b)", user);
            worker.unsubscribe();
        });
    }
}
