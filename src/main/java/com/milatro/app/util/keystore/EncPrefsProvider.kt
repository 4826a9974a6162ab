package com.milatro.app.util.keystore

/**
 * Interface to access [EncryptedPreferences].
 */
interface EncPrefsProvider {
    /**
     * Called by EncStringPrefDelegate on every property read and write.
     */
    fun getEncryptedPreferences(): EncryptedPreferences
}
