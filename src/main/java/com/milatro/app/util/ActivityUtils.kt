/*
 * Shows Google Play services' own error dialog when the services are missing or unusable in a way
 * the user can fix; success or an unfixable status shows nothing.
 */
package com.milatro.app.util

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

inline fun AppCompatActivity.showPlayServicesErrorDialog() {
    val availability = GoogleApiAvailability.getInstance()
    val status = availability.isGooglePlayServicesAvailable(this)
    if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
        // getErrorDialog may return null, so a dialog is shown only when one was built.
        availability.getErrorDialog(
            /* activity = */ this,
            /* errorCode = */ status,
            /* requestCode = */ 0
        )?.show()
    }
}
