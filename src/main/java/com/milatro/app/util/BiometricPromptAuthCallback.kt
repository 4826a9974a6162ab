/*
 * Turns the platform BiometricPrompt results into three callbacks: success, failure, or fallback
 * when no biometrics are enrolled or no hardware exists. Lockout, vendor and processing errors
 * first show the system's error text as a short toast. Help messages are ignored.
 */
package com.milatro.app.util

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.widget.Toast

private class BiometricPromptAuthCallback(
    private val context: Context,
    private val onFailure: () -> Unit,
    private val onFallback: () -> Unit,
    private val onSuccess: () -> Unit
): BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT,
            BiometricPrompt.BIOMETRIC_ERROR_VENDOR,
            BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT -> {
                Toast.makeText(context, errString, Toast.LENGTH_SHORT).show()
                onFailure()
            }
            BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS,
            BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT -> onFallback()
            else -> onFailure()
        }
    }

    /**
     * Runs for each rejected attempt while the prompt stays open, so onFailure can fire several
     * times in one session.
     */
    override fun onAuthenticationFailed() {
        onFailure()
    }

    override fun onAuthenticationHelp(errorCode: Int, helpString: CharSequence?) {}

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        onSuccess()
    }

}
