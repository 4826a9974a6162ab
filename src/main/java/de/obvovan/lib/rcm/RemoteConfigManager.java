/*
 * Downloads a JSON configuration, flattens it into a key-value ConfigStore and decides whether the
 * installed app needs an update. refresh passes the downloaded text to applyConfig, which splits
 * off the "appUpdate" object, clears the store while keeping the acknowledged update version,
 * writes the flattened values plus the raw update JSON, records the acknowledgement and commits.
 * If downloading or applying fails, refresh falls back to the update cached in the store and
 * rethrows. The Builder supplies an OkHttp downloader and a SharedPreferences store when none is
 * set.
 */
package de.obvovan.lib.rcm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import de.obvovan.lib.rcm.configstore.ConfigStore;
import de.obvovan.lib.rcm.configstore.SharedPreferencesConfigStore;
import de.obvovan.lib.rcm.download.ConfigDownloader;
import de.obvovan.lib.rcm.download.OkHttpConfigLoader;
import de.obvovan.lib.rcm.update.AppUpdate;
import de.obvovan.lib.rcm.update.AppUpdateParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigManager {
    private static final String TAG = "RemoteConfigManager";

    /**
     * Defaults are filled in only inside build, so values passed to the setters take precedence.
     */
    public static class Builder {
        private final Context context;
        private ConfigDownloader downloader;
        private ConfigStore store;
        private String storeName;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed in.
            this.context = context.getApplicationContext();
        }

        public RemoteConfigManager build() {
            if (this.downloader == null) {
                this.downloader = OkHttpConfigLoader.create(this.context);
            }
            if (this.store == null) {
                if (this.storeName == null || this.storeName.isEmpty()) {
                    this.store = new SharedPreferencesConfigStore(this.context);
                } else {
                    this.store = new SharedPreferencesConfigStore(this.context, this.storeName);
                }
            }
            return new RemoteConfigManager(this.context, this.downloader, this.store);
        }

        public Builder setDownloader(ConfigDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setStore(ConfigStore store) {
            this.store = store;
            return this;
        }
    }

    private final Context context;
    final ConfigDownloader configDownloader;
    final ConfigStore configStore;
    /**
     * Last update seen by refresh, either freshly parsed or loaded from the store; null before
     * refresh or when none exists.
     */
    private AppUpdate appUpdate;

    private RemoteConfigManager(Context context, ConfigDownloader configDownloader, ConfigStore configStore) {
        this.context = context;
        this.configDownloader = configDownloader;
        this.configStore = configStore;
    }

    private void putAcknowledgedVersion(Map<String, Object> cachedValues) {
        // Read before the store is cleared so the value can be written back; -1 means nothing
        // acknowledged.
        cachedValues.put("rcm_acknowledged_update_version", Integer.valueOf(this.configStore.getInt("rcm_acknowledged_update_version", -1)));
    }

    /**
     * Returns 0 when the package info can't be found, so any available version above 0 counts as
     * newer.
     */
    private static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Could not determine package version", e);
        }
        return versionCode;
    }

    /**
     * Needs a newer version, a type other than "ignore", and either a device SDK at or above the
     * minimum or a "mandatory" type: installed 10, available 12, minSdk 23, device 21 gives false
     * for "recommended" but true for "mandatory"; a null update gives false.
     */
    static boolean isUpdateRequired(Context context, int deviceSdkVersion, AppUpdate update) {
        int currentVersion = getVersionCode(context);
        if (update == null) {
            return false;
        }
        String updateType = update.getUpdateType();
        return currentVersion < update.getAvailableVersion() && !"ignore".equals(updateType) && (deviceSdkVersion >= update.getMinSdkVersion() || "mandatory".equals(updateType));
    }

    private static boolean isUpdateRequiredForDevice(Context context, AppUpdate update) {
        return isUpdateRequired(context, Build.VERSION.SDK_INT, update);
    }

    /**
     * A failing key is logged and skipped so the rest are still written, then everything is
     * committed once.
     */
    private void restoreCachedValues(Map<String, Object> cachedValues) {
        for (String key : cachedValues.keySet()) {
            try {
                storeValue(key, cachedValues.get(key));
            } catch (JSONException e) {
                Log.w(TAG, "An unexpected error occurred when restoring cached values", e);
            }
        }
        this.configStore.commit();
    }

    /**
     * Only a "recommended" update with frequency "once" keeps its version; it is marked checked
     * when an earlier refresh already stored that same version, and every other type resets the
     * value to -1.
     */
    private void acknowledgeUpdate(AppUpdate appUpdate) {
        if (appUpdate != null) {
            if ("recommended".equals(appUpdate.getUpdateType())) {
                if ("once".equals(appUpdate.getFrequencyType())) {
                    appUpdate.setChecked(this.configStore.getInt("rcm_acknowledged_update_version", -1) == appUpdate.getAvailableVersion());
                    this.configStore.putInt("rcm_acknowledged_update_version", appUpdate.getAvailableVersion());
                } else {
                    this.configStore.putInt("rcm_acknowledged_update_version", -1);
                }
            } else {
                this.configStore.putInt("rcm_acknowledged_update_version", -1);
            }
        }
    }

    /**
     * Returns true when no update is required for this device; on any failure appUpdate is
     * replaced with the cached copy before the exception propagates.
     */
    public boolean refresh(String configUrl) throws IOException, JSONException {
        AppUpdate update;
        try {
            update = this.appUpdate = applyConfig(this.configDownloader.download(configUrl));
        } catch (Exception e) {
            this.appUpdate = loadCachedAppUpdate();
            throw e;
        }
        return !isUpdateRequiredForDevice(this.context, update);
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    /**
     * Returns null when no update was stored or the stored JSON no longer parses.
     */
    AppUpdate loadCachedAppUpdate() {
        String jsonAppUpdate = this.configStore.getString("appUpdate", null);
        if (jsonAppUpdate != null) {
            try {
                return AppUpdateParser.parse(new JSONObject(jsonAppUpdate));
            } catch (JSONException e) {
                Log.w(TAG, "An unexpected error occurred when restoring app update from config store", e);
            }
        }
        return null;
    }

    /**
     * Doubles are narrowed to float; nested objects are flattened, e.g. {"a":{"b":1}} stores
     * "a_b"=1, and with a null key children keep their own names; anything else, arrays included,
     * is stored as its toString text.
     */
    void storeValue(String key, Object value) throws JSONException {
        if (value instanceof Boolean) {
            this.configStore.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            this.configStore.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            this.configStore.putLong(key, ((Long) value).longValue());
        } else if ((value instanceof Float) || (value instanceof Double)) {
            this.configStore.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof JSONObject) {
            // Nested objects are flattened into "parent_child" keys
            JSONObject json = (JSONObject) value;
            JSONArray names = json.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    if (key == null) {
                        storeValue(name, json.get(name));
                    } else {
                        storeValue(key + "_" + name, json.get(name));
                    }
                }
            }
        } else {
            this.configStore.putString(key, value.toString());
        }
    }

    /**
     * An empty object throws; on a write error pending edits are discarded, but the clear and the
     * restored acknowledged version were already committed by restoreCachedValues.
     */
    AppUpdate applyConfig(String config) throws JSONException {
        JSONObject json = new JSONObject(config);
        if (json.keys().hasNext()) {
            String jsonAppUpdate;
            String appUpdateJson = "appUpdate";
            AppUpdate appUpdate = null;
            if (json.has(appUpdateJson)) {
                JSONObject jsonAppUpdateObject = json.getJSONObject(appUpdateJson);
                appUpdate = AppUpdateParser.parse(jsonAppUpdateObject);
                jsonAppUpdate = jsonAppUpdateObject.toString();
                // Removed so the update is stored once as raw JSON instead of being flattened into
                // appUpdate_* keys.
                json.remove(appUpdateJson);
            } else {
                jsonAppUpdate = null;
            }
            Map<String, Object> cachedValues = new HashMap();
            putAcknowledgedVersion(cachedValues);
            this.configStore.clear();
            try {
                restoreCachedValues(cachedValues);
                storeValue(null, json);
                this.configStore.putString(appUpdateJson, jsonAppUpdate);
                // Runs after the restore so it overwrites the preserved acknowledged version.
                acknowledgeUpdate(appUpdate);
                this.configStore.commit();
                return appUpdate;
            } catch (JSONException e) {
                this.configStore.discardEdits();
                throw e;
            }
        }
        throw new JSONException("remote configuration is empty");
    }
}
