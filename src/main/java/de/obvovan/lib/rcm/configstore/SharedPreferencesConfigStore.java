/*
 * Implements ConfigStore on one named SharedPreferences file, "rcm_config_store" by default. Puts
 * go into a lazily created editor; commit applies it and drops it, discardEdits drops it without
 * applying. Reads always go to the preferences, so buffered puts are not visible to the getters
 * until committed.
 */
package de.obvovan.lib.rcm.configstore;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesConfigStore implements ConfigStore {
    /**
     * Null whenever no edits are pending.
     */
    private SharedPreferences.Editor editor;
    private final SharedPreferences preferences;

    public SharedPreferencesConfigStore(Context context) {
        this(context, "rcm_config_store");
    }

    public SharedPreferencesConfigStore(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences(name, 0);
    }

    private SharedPreferences.Editor getEditor() {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        return this.editor;
    }

    public void putString(String key, String value) {
        getEditor().putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return this.preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public void commit() {
        if (this.editor != null) {
            // apply updates memory at once and writes to disk in the background; clearing the
            // field makes the next put start a new editor.
            this.editor.apply();
            this.editor = null;
        }
    }

    public void putLong(String key, long value) {
        getEditor().putLong(key, value);
    }

    public void clear() {
        // Commits immediately; puts buffered earlier in the same editor survive, because an editor
        // performs clear before its puts.
        getEditor().clear();
        commit();
    }

    public void putInt(String key, int value) {
        getEditor().putInt(key, value);
    }

    public String getString(String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
    }

    public void discardEdits() {
        // The dropped editor is never applied, so its puts are lost.
        this.editor = null;
    }

    public void putFloat(String key, float value) {
        getEditor().putFloat(key, value);
    }
}
