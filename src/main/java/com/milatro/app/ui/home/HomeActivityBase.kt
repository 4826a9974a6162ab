/*
 * Shared base for the home screen that turns menu view model output into navigation. The view
 * model is built through a ViewModelProvider whose factory returns the injected provider's
 * instance. onCreate starts two collectors. The events collector reopens home after logout, and
 * the state collector uses a loaded menu to choose the first screen to show. The navigator is
 * bound to this activity between onResume and onPause.
 */
package com.milatro.app.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.milatro.app.activity.ActivityNavigator
import com.milatro.app.activity.BaseActivity
import com.milatro.app.data.navigation.BaseNavigationItem
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.navigation.checkLogoutUrl
import com.milatro.app.repository.LocalRepository
import com.milatro.app.ui.home.menu.IMenuViewModel
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.ui.login.utils.State
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class HomeActivityBase : BaseActivity() {
    @Inject
    lateinit var viewModelProvider: Provider<MenuViewModel>

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var appNavigator: ActivityNavigator

    @Inject
    lateinit var accountProvider: AccountProvider

    // The view model instance comes from the injected provider
    private val menuViewModelLazy = lazy {
        // The factory ignores modelClass and casts whatever the provider returns.
        // ViewModelProvider calls it only when no MenuViewModel is stored yet for this activity,
        // so later reads and recreated activities reuse that instance.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelProvider.get() as T
            }
        }).get(MenuViewModel::class.java)
    }

    protected val menuViewModel: MenuViewModel
        get() = menuViewModelLazy.value

    /**
     * Looks up the fragment tagged "last"; subclasses may override it, and back handling in
     * HomeActivity relies on it.
     */
    protected open val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag("last")

    private fun onMenuEvent(event: IMenuViewModel.MenuEvent) {
        when (event) {
            // After logout the home screen is reopened; all other events are ignored here.
            IMenuViewModel.MenuEvent.OnLogoutFinished -> {
                openHome()
            }

            else -> {}
        }
    }

    /**
     * A group maps to its first sub-item, recursively, so nested groups resolve to their first
     * leaf; an empty group gives null.
     */
    private fun MenuViewModel.MenuItem.toNavigationItem(): BaseNavigationItem? {
        return when (this) {
            is MenuViewModel.SimpleMenuItem -> navItem
            is MenuViewModel.LoginMenuItem -> navItem
            is MenuViewModel.CustomMenuItem -> navItem
            is MenuViewModel.ModuleMenuCustomItem -> navItem
            is MenuViewModel.GroupMenuItem -> subItems.firstOrNull()?.toNavigationItem()
            else -> null
        }
    }

    private fun navigateToAccount() {
        // If the config has no account entry, null is passed to showMenuItem.
        appNavigator.showMenuItem(config.dataConfig.navigationItemsMap[NavigationItem.Type.account.name])
    }

    private fun onMenuStateChanged(state: State<MenuViewModel.MenuModel>) {
        // Any state other than Loaded is ignored.
        if (state !is State.Loaded<MenuViewModel.MenuModel>) {
            return
        }
        val menu = state.data
        // A loaded menu with showHome false leaves navigation untouched.
        if (!menu.showHome) {
            return
        }
        // Takes the first mapped entry that is a SimpleNavigationItem of type home or
        // dashboard_webview. For example, items [group whose first child is home, account] yield
        // that home child.
        val firstOption = menu.items
            .map { it.toNavigationItem() }
            .firstOrNull {
                it is SimpleNavigationItem &&
                    (it.type == NavigationItem.Type.home || it.type == NavigationItem.Type.dashboard_webview)
            } as? SimpleNavigationItem
        // A failing parcelable read is logged and treated as absent; a found item is passed
        // through checkLogoutUrl with the current login state.
        val navItem = intent.extras?.let {
            runCatching {
                it.getParcelable<SimpleNavigationItem>("com.eyet.meinschiff.NAV_ITEM")
            }.onFailure { e ->
                Timber.e(e, "Failed to get nav item from intent")
            }.getOrNull()?.let { item ->
                item.checkLogoutUrl(accountProvider.isLoggedIn())
            }
        }
        // Order of choice: the start-login flag goes first, then a pending post-login action when
        // logged in, then the intent's item, then the home or dashboard entry, and last the
        // account screen.
        if (intent.getBooleanExtra("EXTRA_START_LOGIN", false)) {
            navigateToAccount()
            // Removing the flag keeps later state emissions on the same intent from opening the
            // account screen again.
            intent.removeExtra("EXTRA_START_LOGIN")
        } else {
            if (accountProvider.isLoggedIn() && appSettings.postActionNavigationItem != null) {
                // Run the action that was waiting for a login, then clear it
                val postLoginAction = appSettings.postActionNavigationItem
                if (postLoginAction != null) {
                    appNavigator.showMenuItem(postLoginAction.targetNavItem)
                    appSettings.postActionNavigationItem = null
                }
            } else {
                if (navItem != null) {
                    // The intent's item is shown, and the home or dashboard entry is passed along
                    // as the fourth argument.
                    appNavigator.showMenuItem(navItem, true, false, firstOption)
                } else {
                    if (firstOption != null) {
                        appNavigator.showMenuItem(
                            firstOption,
                            allowStateLoss = true,
                            closeDrawer = false,
                        )
                    } else {
                        navigateToAccount()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Events are collected only while the activity is at least started; null events and
            // those whose getContentIfNotHandled gives null are skipped.
            menuViewModel.events.flowWithLifecycle(lifecycle).collect { event ->
                event?.getContentIfNotHandled()?.let { onMenuEvent(it) }
            }
        }
        lifecycleScope.launch {
            // State is collected for the whole lifecycleScope, and collectLatest cancels handling
            // of an older state once a newer one arrives.
            menuViewModel.state.collectLatest { state ->
                onMenuStateChanged(state)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        appNavigator.detach()
    }

    override fun onResume() {
        super.onResume()
        appNavigator.attach(this)
    }
}
