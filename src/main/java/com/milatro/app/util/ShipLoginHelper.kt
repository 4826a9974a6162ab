package com.milatro.app.util

import android.app.AlertDialog
import android.content.Context
import com.eyet.meinschiff.R

/**
 * The login forms' offer to bring back credentials saved at an earlier login.
 */
object ShipLoginHelper {

    /**
     * Asks whether to take the saved credentials as they are (onUse) or to take them and change
     * them (onEdit); dismissing the dialog leaves the form empty.
     */
    @JvmStatic
    fun offerSavedCredentials(context: Context, onUse: () -> Unit, onEdit: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.login_saved_credentials_title)
            .setMessage(R.string.login_saved_credentials_message)
            .setPositiveButton(R.string.login_saved_credentials_use) { _, _ -> onUse() }
            .setNeutralButton(R.string.login_saved_credentials_edit) { _, _ -> onEdit() }
            .setNegativeButton(R.string.login_saved_credentials_cancel, null)
            .show()
    }
}
