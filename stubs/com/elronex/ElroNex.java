// Stand-in for the push SDK, which is not served: only the members this app calls, keeping its state in memory.
package com.elronex;

import android.content.Context;
import android.util.Log;

import com.elronex.listener.NotificationOpenedListener;
import com.elronex.listener.SubscribedCallbackListener;
import com.elronex.listener.UnsubscribedListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ElroNex {

    private static final String TAG = "ElroNex";

    private static ElroNex instance;

    private final Context context;
    private final Map<String, String> subscriptionAttributes = new HashMap<>();
    private final Set<String> subscriptionTags = new HashSet<>();
    private String channelId;
    private NotificationOpenedListener notificationOpenedListener;
    private String subscriptionId;
    private boolean developmentMode;
    private boolean appBannersEnabled = true;

    private ElroNex(Context context) {
        this.context = context;
    }

    public static synchronized ElroNex getInstance(Context context) {
        if (instance == null) {
            instance = new ElroNex(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized boolean isInitialized() {
        return channelId != null;
    }

    public synchronized boolean isSubscribed() {
        return subscriptionId != null;
    }

    public synchronized void enableDevelopmentMode() {
        developmentMode = true;
    }

    public synchronized void disableAppBanners() {
        appBannersEnabled = false;
    }

    public synchronized void enableAppBanners() {
        appBannersEnabled = true;
    }

    public synchronized void init(String channelId, NotificationOpenedListener listener) {
        this.channelId = channelId;
        this.notificationOpenedListener = listener;
        if (developmentMode) {
            Log.d(TAG, "Initialized for channel " + channelId + " in " + context.getPackageName());
        }
    }

    public void subscribe(SubscribedCallbackListener listener) {
        String id;
        synchronized (this) {
            if (!isInitialized()) {
                id = null;
            } else {
                if (subscriptionId == null) {
                    subscriptionId = UUID.randomUUID().toString();
                }
                id = subscriptionId;
            }
        }
        if (id == null) {
            listener.onFailure(new IllegalStateException("subscribe() called before init()"));
        } else {
            listener.onSuccess(id);
        }
    }

    public void unsubscribe(UnsubscribedListener listener) {
        boolean wasSubscribed;
        synchronized (this) {
            wasSubscribed = subscriptionId != null;
            subscriptionId = null;
        }
        if (wasSubscribed) {
            listener.onSuccess();
        } else {
            listener.onFailure(new IllegalStateException("Not subscribed"));
        }
    }

    public synchronized void setSubscriptionAttribute(String key, String value) {
        subscriptionAttributes.put(key, value);
    }

    public synchronized void removeSubscriptionTags(String... tags) {
        subscriptionTags.removeAll(Arrays.asList(tags));
    }

    /**
     * Delivers a notification that the user opened, as the push service would, to the listener
     * given to {@link #init}. Returns false when no listener is registered yet.
     */
    public boolean openNotification(String url) {
        NotificationOpenedListener listener;
        synchronized (this) {
            listener = notificationOpenedListener;
        }
        if (listener == null) {
            return false;
        }
        listener.notificationOpened(new NotificationOpenedResult(new NotificationOpenedResult.Notification(url)));
        return true;
    }
}
