/*
 * Typed key-value storage that RemoteConfigManager fills with flattened config; writes are
 * followed by commit or discardEdits.
 */
package de.obvovan.lib.rcm.configstore;

public interface ConfigStore {
    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    String getString(String key, String defValue);

    void clear() ;

    void commit();

    void discardEdits();

    void putBoolean(String key, boolean value) ;

    void putFloat(String key, float value) ;

    void putInt(String key, int value) ;

    void putLong(String key, long value) ;

    void putString(String key, String value) ;
}
