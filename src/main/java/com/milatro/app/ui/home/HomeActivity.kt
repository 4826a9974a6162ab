/*
 * Runs the home screen. It records a push-opened event for each intent that carries the push
 * marker, both at creation and through onNewIntent. It draws the menu drawer with Compose, asks
 * the menu view model to load, and may start the push service. It also routes back presses. Drawer
 * taps and menu dismissal both end in the navigator's showMenuItem, while link clicks from
 * fragments go through NavigationUtils.
 */
package com.milatro.app.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import com.milatro.app.TUICApplication
import com.milatro.app.TuiTheme
import com.milatro.app.elronex.PushWrapper
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.listener.OnLinkClickedListener
import com.milatro.app.util.NavigationUtils
import com.milatro.app.util.showPlayServicesErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), OnLinkClickedListener {

    @Inject
    lateinit var pushWrapper: PushWrapper

    /**
     * The push wrapper is initialized only when the launching intent's start flag is true; a
     * missing extra reads as false.
     */
    private fun startPushServiceIfRequested() {
        if (intent.getBooleanExtra("EXTRA_START_PUSH_SERVICE", false)) {
            pushWrapper.initialize()
        }
    }

    private fun handlePushIntent(intent: Intent) {
        // Only the presence of the extra is checked, not its value, so an intent carrying it with
        // any value counts as a push open.
        if (intent.hasExtra("com.eyet.meinschiff.coming_from_push")) {
            (application as TUICApplication).tracker.trackPushOpened()
        }
    }

    override fun onLinkClicked(simpleNavigationItem: SimpleNavigationItem, dismissType: String?) {
        NavigationUtils.navigateToItem(this, simpleNavigationItem, dismissType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlePushIntent(intent)

        setContent {
            TuiTheme {
                // Dismissing the menu falls back to the myarea entry from the config's navigation
                // map; if that key is absent, nothing is shown.
                HomeDrawerView(
                    menuViewModel = menuViewModel,
                    onNavigationItemClick = { item ->
                        appNavigator.showMenuItem(item)
                    },
                    onMenuDismiss = {
                        val myAreaItem =
                            config.dataConfig.navigationItemsMap[NavigationItem.Type.myarea.name]
                        myAreaItem?.let { appNavigator.showMenuItem(it) }
                    },
                )
            }
        }
        // The second argument is true only on a first creation, and false when the activity is
        // rebuilt from saved state.
        menuViewModel.loadMenu(ConfigSettings.isLoggedIn(), savedInstanceState == null)
        showPlayServicesErrorDialog()

        startPushServiceIfRequested()

        // While currentFragment is a HomeFragment, back finishes the activity; otherwise it pops
        // the top back-stack entry instead of finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val homeFragment = currentFragment
                if (homeFragment is HomeFragment) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        })

        pushWrapper.enableBanners()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

}
