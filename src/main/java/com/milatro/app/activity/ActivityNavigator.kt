/*
 * Routes menu navigation items into fragment transactions on the attached activity and keeps
 * MenuViewModel's selection, toolbar title and drawer state in step with the fragment shown. Every
 * transaction replaces R.id.home_content and tags the new fragment "last", so findLastFragment
 * always yields what is on screen. attach must run before any navigation or back-stack callback,
 * because menuViewModel is lateinit and attachedActivity throws while no activity is set; detach
 * unregisters the listener. If no HomeActivity is attached, showMenuItem starts one in a fresh
 * task carrying the item instead of building fragments.
 */
package com.milatro.app.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.AbstractDataFragment2
import com.milatro.app.fragment.NavScreen
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.fragment.NavigationHolder
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.HomeFragment
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.util.NavigationUtils
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ActivityNavigator(
    private val viewModelProvider: Provider<MenuViewModel>,
    private val appSettings: AppSettings,
    private val context: Context
) : ActivityAttachable, AppNavigator, FragmentManager.OnBackStackChangedListener {

    companion object

    /**
     * Set by attach and cleared by detach; every navigation path reads it through
     * attachedActivity.
     */
    private var activity: AppCompatActivity? = null;
    /**
     * Bound to the attached activity's ViewModel store in attach; reading it before the first
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var menuViewModel: MenuViewModel;
    private val attachedActivity: AppCompatActivity
        get() = activity ?: throw IllegalArgumentException("Activity is not attached");

    /**
     * Returns null before the first commit into home_content.
     */
    private fun findLastFragment(activity: AppCompatActivity): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag("last");
    }

    /**
     * Choosing the type already on screen reloads that data fragment in place, so no new fragment
     * or back-stack entry is created; for example, tapping trips while a trips data fragment is
     * shown only calls reload(true).
     */
    private fun showNavigationItem(activity: AppCompatActivity, item: SimpleNavigationItem, allowStateLoss: Boolean, closeDrawer: Boolean, homeItem: SimpleNavigationItem?) {
        val lastFragment = findLastFragment(activity);
        if (lastFragment is AbstractDataFragment2<*, *> && item.type === (lastFragment as NavigationFragment).navigationItemType) {
            lastFragment.reload(true);
        } else {
            showItem(item, allowStateLoss, closeDrawer, homeItem);
        }
        if (closeDrawer) {
            menuViewModel.closeDrawer();
        }
    }

    /**
     * changepin, loginland and internet_on_board leave the fragment container to
     * NavigationUtils.navigateToItem after setting the drawer flag false; home sets it true before
     * showing; every other type, trips included, goes straight to showNavigationItem.
     */
    private fun routeNavigationItem(item: SimpleNavigationItem, allowStateLoss: Boolean, closeDrawer: Boolean, homeItem: SimpleNavigationItem?) {
        when (item.type) {
            NavigationItem.Type.trips -> showNavigationItem(attachedActivity, item, allowStateLoss, closeDrawer, homeItem)
            NavigationItem.Type.changepin, NavigationItem.Type.loginland, NavigationItem.Type.internet_on_board -> {
                menuViewModel.setDrawerOpen(false);
                NavigationUtils.navigateToItem(attachedActivity, item, null);
            }

            NavigationItem.Type.home -> {
                menuViewModel.setDrawerOpen(true);
                showNavigationItem(attachedActivity, item, allowStateLoss, closeDrawer, homeItem);
            }

            else -> showNavigationItem(attachedActivity, item, allowStateLoss, closeDrawer, homeItem);
        }
    }


    /**
     * Only name, type and url come from the item; the remaining arguments are fixed at null or
     * false.
     */
    private fun createFragment(item: SimpleNavigationItem, c: Class<out Fragment>): Fragment {
        val args = NavigationFragment.createArguments(item.name, item.type, item.url, null, false, null);
        return Fragment.instantiate(attachedActivity, c.name, args);
    }

    /**
     * Returns silently when NavigationUtils has no fragment class for the type, so such items
     * change nothing on screen.
     */
    private fun showItem(item: SimpleNavigationItem, allowStateLoss: Boolean, closeDrawer: Boolean, homeItem: SimpleNavigationItem?) {
        val c = NavigationUtils.getFragmentClass(item.type) ?: return;
        val fragment = createFragment(item, c);
        val lastFragment = findLastFragment(attachedActivity);
        if (closeDrawer) {
            menuViewModel.closeDrawer();
        }
        // When a home item is given and nothing is shown yet, the home fragment is committed first
        // without a back-stack entry, so the requested fragment lands on top of it and Back
        // returns to home.
        if (homeItem != null && lastFragment == null) {
            val hc = NavigationUtils.getFragmentClass(homeItem.type) ?: throw IllegalArgumentException("Home fragment class is null");
            val homeFragment = createFragment(homeItem, hc);
            val ft = attachedActivity.supportFragmentManager.beginTransaction();
            if (homeFragment is NavigationHolder) {
                homeFragment.currentItem = homeItem;
            }
            ft.replace(R.id.home_content, homeFragment, "last");
            // Follows allowStateLoss, like the requested fragment's commit.
            if (allowStateLoss) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
        // Positionally, homeItem fills commitFragment's item parameter and item fills its homeItem
        // parameter, so the new fragment's currentItem and the menu selection become the requested
        // item.
        commitFragment(allowStateLoss, fragment, lastFragment, homeItem, item);
    }

    /**
     * The transaction joins the back stack when something was shown before, item is given, or
     * forceBackStack is set; a first fragment with none of these stays as the root and Back does
     * not pop it.
     */
    private fun commitFragment(allowStateLoss: Boolean, fragment: Fragment, lastFragment: Fragment? = null, item: SimpleNavigationItem? = null, homeItem: SimpleNavigationItem? = null, forceBackStack: Boolean = false) {
        val ft = attachedActivity.supportFragmentManager.beginTransaction();
        if (fragment is NavigationHolder) {
            fragment.currentItem = homeItem;
        }
        ft.replace(R.id.home_content, fragment, "last");
        if (lastFragment != null || item != null || forceBackStack) {
            ft.addToBackStack(null);
        }
        // commit throws IllegalStateException once the activity state is saved;
        // commitAllowingStateLoss goes ahead and may be lost on restore.
        if (allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        // Runs right after scheduling the commit, so the selection can change before the fragment
        // is actually on screen.
        menuViewModel.selectItem(homeItem);
    }

    override fun showMenuItem(item: SimpleNavigationItem?, allowStateLoss: Boolean, closeDrawer: Boolean, homeItem: SimpleNavigationItem?) {
        if (item == null) {
            return;
        }
        // activity is tested first, so the attachedActivity getter cannot throw here.
        if (activity == null || attachedActivity !is HomeActivity) {
            val homeIntent = Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK discards the current task, and NEW_TASK also lets the
                // start work from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                putExtra("com.eyet.meinschiff.NAV_ITEM", item);
            };
            context.startActivity(homeIntent);
        } else {
            routeNavigationItem(item, allowStateLoss, closeDrawer, homeItem);
        }
    }

    /**
     * Re-derives selection, title and drawer flag from the fragment now tagged "last";
     * HomeFragment always gets a null title, and the drawer flag is true only if the current
     * item's type has showBadge set, false for a null item.
     */
    override fun onBackStackChanged() {
        val lastFragment = findLastFragment(attachedActivity);
        if (lastFragment is NavigationFragment) {
            menuViewModel.selectItem(lastFragment.currentItem)
            menuViewModel.setToolbarTitle(if (lastFragment is HomeFragment) null else lastFragment.title)
            menuViewModel.setDrawerOpen(lastFragment.currentItem?.type?.showBadge == true)
        } else if (lastFragment is NavScreen) {
            menuViewModel.setToolbarTitle(if (lastFragment is HomeFragment) null else lastFragment.screenNavigationAndTracking.title)
            menuViewModel.selectItem((lastFragment as NavigationHolder).currentItem)
            menuViewModel.setDrawerOpen(lastFragment.currentItem?.type?.showBadge == true);
        } else if (lastFragment is NavigationHolder) {
            menuViewModel.setToolbarTitle(null)
            menuViewModel.selectItem(lastFragment.currentItem)
            menuViewModel.setDrawerOpen(lastFragment.currentItem?.type?.showBadge == true)
        }
    }

    /**
     * The factory hands out viewModelProvider's instance; ViewModelProvider caches per store, so
     * it is only consulted the first time for a given activity.
     */
    fun attach(activity: AppCompatActivity) {
        this.activity = activity;
        menuViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked but is only ever requested for MenuViewModel.
                return viewModelProvider.get() as T
            }

        }).get(MenuViewModel::class.java);
        activity.supportFragmentManager.addOnBackStackChangedListener(this);
    }

    /**
     * menuViewModel keeps the last activity's instance after detach.
     */
    fun detach() {
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(this);
        activity = null;
    }

    /**
     * Unlike showMenuItem, starts HomeActivity in a fresh task without any navigation item.
     */
    fun openHome() {
        val intent = Intent(context, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

}
