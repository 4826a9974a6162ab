package com.milatro.app.fragment.helper

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.eyet.meinschiff.R
import com.milatro.app.fragment.dialog.OpenSourceLicenseFragment

/**
 * Create a [MenuProvider] for this fragment that inflates the open source menu and shows the
 * [OpenSourceLicenseFragment] when its item is selected.
 */
internal fun Fragment.createMenuProvider() = object : MenuProvider {
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_open_source) {
            val dialog = OpenSourceLicenseFragment.newInstance()
            dialog.show(parentFragmentManager, null)
            return true
        }

        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_open_source, menu)
    }
}
