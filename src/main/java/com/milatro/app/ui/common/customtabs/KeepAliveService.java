/*
 * Bound service that gives every client the same empty Binder; while a client stays bound, Android
 * keeps the service running.
 */
package com.milatro.app.ui.common.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class KeepAliveService extends Service {
    private static final Binder binder = new Binder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
