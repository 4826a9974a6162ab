/*
 * Keeps an RSA key pair in the Android KeyStore under keyAlias and uses it to encrypt and decrypt
 * small byte arrays, such as the AES secret of EncryptedPreferences. Construction creates the pair
 * when the alias is absent. encrypt uses the public key from the stored certificate, and decrypt
 * uses the private key. Both reload the KeyStore on every call and use RSA/ECB/PKCS1Padding, so
 * only the same alias can read what encrypt produced.
 */
package com.milatro.app.util.keystore

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.security.auth.x500.X500Principal

import timber.log.Timber

/**
 * A wrapper around KeyStore to create an RSA public/private keypair and encrypt/decrypt data with it.
 */
@RequiresApi(Build.VERSION_CODES.M)
class KeyStoreEncryption(context: Context,
                         private val keyAlias: String,
                         serialNumber: Long = 1,
                         serialLimit: Long = 100) {
    companion object {

    }

    init {
        createKeyPairIfMissing(context, keyAlias, serialNumber, serialLimit)
    }

    private fun createKeyPairIfMissing(context: Context, alias: String, serialNumber: Long, serialLimit: Long) {
        // Locking on the class serializes creation across all instances, so two instances for one
        // alias cannot both generate a pair.
        synchronized(KeyStoreEncryption::class.java) {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // AndroidKeyStore must be loaded before use; it takes no stream or password.
                keyStore.load(null)
                if (!keyStore.containsAlias(alias)) {
                    val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(X500Principal("CN=" + alias))
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setCertificateSerialNumber(BigInteger.valueOf(serialNumber))

                    val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                    keyPairGenerator.initialize(builder.build())
                    keyPairGenerator.generateKeyPair()
                }
            } catch (e: Exception) {
                // Failure is only logged, so the constructor still returns without a key pair.
                Timber.e(e, "Failed to create public/private key pair")
            }
        }
    }

    fun decrypt(data: ByteArray): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // The private key is looked up by alias with no password; its material stays inside the
        // KeyStore.
        cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(keyAlias, null))

        // Reading to the end drives the cipher through doFinal, so readBytes returns the whole
        // plaintext.
        return CipherInputStream(ByteArrayInputStream(data), cipher).use {
            it.readBytes()
        }
    }

    fun encrypt(data: ByteArray): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(keyAlias).publicKey)

        val stream = ByteArrayOutputStream()
        // Closing the stream through use calls doFinal, so the buffer holds the complete
        // ciphertext only after this block.
        CipherOutputStream(stream, cipher).use {
            it.write(data)
        }
        return stream.toByteArray()
    }

}
