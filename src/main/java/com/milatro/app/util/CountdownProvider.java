package com.milatro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.milatro.app.data.Countdown;
import com.milatro.app.di.AppModule;

import timber.log.Timber;

/**
 * Reads the countdown to the cruise from the app's settings, where it is kept in
 * {@link Countdown#toStorageFormat()} under "countdown".
 */
public class CountdownProvider {

    static final String KEY_COUNTDOWN = "countdown";

    private final SharedPreferences preferences;

    public CountdownProvider(Context context) {
        this.preferences = AppModule.INSTANCE.provideSharedPreferences(context.getApplicationContext());
    }

    /**
     * Null when none is stored or the stored value can't be read.
     */
    public Countdown getCountdown() {
        String stored = preferences.getString(KEY_COUNTDOWN, null);
        if (stored == null) {
            return null;
        }
        try {
            return Countdown.fromStorageFormat(stored);
        } catch (IllegalArgumentException e) {
            Timber.w(e, "stored countdown unreadable: %s", stored);
            return null;
        }
    }
}
