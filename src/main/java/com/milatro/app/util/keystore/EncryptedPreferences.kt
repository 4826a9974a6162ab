/*
 * Stores string values in SharedPreferences encrypted with AES/CBC/PKCS5Padding, Base64-encoded
 * under the caller's key prefixed with "ENC_". The AES key is wrapped by KeyStoreEncryption and
 * kept under "PREF_SECRET". Writes create that key on first use, while reads only load it, so
 * reading before any write yields null. Every cipher uses the constructor's initVector, so
 * encryption and decryption depend on the same bytes being supplied each time.
 */
package com.milatro.app.util.keystore

import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.core.content.edit

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

/**
 * A wrapper around [SharedPreferences] that stores the secret key (symmetrical AES) by encrypting it
 * using an asymmetrical key in Android KeyStore.  The preferences are stored encrypted using AES with
 * the symmetrical key.
 */
class EncryptedPreferences(
    private val preferences: SharedPreferences,
    private val encryption: KeyStoreEncryption,
    private val initVector: ByteArray
) {
    companion object {
    }

    /**
     * Builds a fresh Cipher per call from raw key bytes, which must be a valid AES length; the
     * keys generated here are 32 bytes.
     */
    private fun createDecryptCipher(secret: ByteArray): Cipher {
        val key = SecretKeySpec(secret, KeyProperties.KEY_ALGORITHM_AES)
        val iv = IvParameterSpec(initVector)
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                "PKCS5Padding"
        ).apply { init(Cipher.DECRYPT_MODE, key, iv) }
    }

    private fun createEncryptCipher(secret: ByteArray): Cipher {
        val key = SecretKeySpec(secret, KeyProperties.KEY_ALGORITHM_AES)
        val iv = IvParameterSpec(initVector)
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                "PKCS5Padding"
        ).apply { init(Cipher.ENCRYPT_MODE, key, iv) }
    }

    private fun decryptValue(value: String?): String? {
        if (value == null) return null
        // With no stored or readable secret, nothing can be decrypted, so null is returned instead
        // of throwing.
        val secret = loadSecret() ?: return null
        return decryptWith(value, createDecryptCipher(secret))
    }

    private fun decryptWith(value: String, cipher: Cipher): String {
        // Reverses encryptWith; a wrong key or corrupted text makes doFinal throw, which
        // getEncryptedString catches.
        val bytes = cipher.doFinal(Base64.decode(value, Base64.DEFAULT))
        return String(bytes, 0, bytes.size, Charsets.UTF_8)
    }

    private fun encryptValue(value: String?): String? {
        if (value == null) return null
        val secret = getOrCreateSecret()
        return encryptWith(value, createEncryptCipher(secret))
    }

    private fun encryptWith(value: String, cipher: Cipher): String {
        val bytes = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        return base64!!
    }

    private fun generateAndStoreSecret(): ByteArray {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        // A 256-bit key gives a 32-byte secret; only its RSA-wrapped form is persisted.
        generator.init(256)
        val secretBytes = generator.generateKey().encoded

        val encryptedBytes = encryption.encrypt(secretBytes)
        val encryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        preferences.edit().putString("PREF_SECRET", encryptedString).apply()
        return secretBytes
    }

    private fun getOrCreateSecret(): ByteArray {
        // Locking on preferences makes load-or-generate atomic among callers sharing that object,
        // so two first writes cannot each store a different secret.
        synchronized(preferences) {
            return loadSecret() ?: generateAndStoreSecret()
        }
    }

    private fun loadSecret(): ByteArray? {
        val encryptedString = preferences.getString("PREF_SECRET", null)
        if (encryptedString != null) {
            try {
                val encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT)
                return encryption.decrypt(encryptedBytes)
            } catch (e: Exception) {
                Timber.e(e, "Failed to decrypt the existing secret")
            }
        }
        return null
    }

    class MultipleValueEditor {

    }

    class MultipleValueProvider {

    }

    fun getEncryptedString(key: String): String? {
        var result: String? = null
        try {
            // Any failure, such as a bad secret or altered ciphertext, is logged and reported as
            // null, like a missing key.
            val encryptedValue = preferences.getString("ENC_" + key, null)
            result = decryptValue(encryptedValue)
        } catch (e: Exception) {
            Timber.e(e, "Failed to decrypt the value for " + key)
        }
        return result
    }

    fun putEncryptedString(key: String, value: String?) {
        try {
            // If encryptValue throws inside the edit block, the edit is never applied, so nothing
            // is written.
            preferences.edit { putString("ENC_" + key, encryptValue(value)) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to encrypt the value for " + key)
        }
    }
}
