/*
 * Fragment base that holds at most one Snackbar. Each resume dismisses a held Snackbar, clears the
 * reference and calls the subclass's onSnackbarDismissed hook.
 */
package com.milatro.app.ui.common

import com.google.android.material.snackbar.Snackbar
import com.milatro.app.fragment.NavigationFragment

abstract class BaseMvpFragment : NavigationFragment() {

    private var snackbar: Snackbar? = null
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
        onSnackbarDismissed()
    }

    override fun onResume() {
        super.onResume()
        if (snackbar != null) dismissSnackbar()
    }

    protected abstract fun onSnackbarDismissed()
}
