/*
 * Receives a deep link URI, checks its scheme and picks an action by its host: a menu entry, the
 * home screen, an in-app fragment, a custom tab or the store listing. onCreate captures the
 * intent's data and routes at once only when hasPendingSplash() is false; otherwise routing is
 * left to onConfigReady. Hosts that open a menu item, home, a custom tab or the store finish the
 * activity. Hosts that show a fragment keep it open as that fragment's host.
 */
package com.milatro.app.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.fragment.AppWebFragment
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.fragment.RouteDetailFragment
import com.milatro.app.fragment.WebViewFragment
import com.milatro.app.ui.common.customtabs.CustomTabs
import com.milatro.app.ui.regions.RegionsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    /**
     * Captured in onCreate, so it is already set when routeDeepLink runs later from onConfigReady.
     */
    private var deepLinkUri: Uri? = null

    private fun routeDeepLink() {
        val scheme = deepLinkUri?.scheme
        // A missing URI or any other scheme closes the activity without navigating. A null host
        // falls through to the else branch below.
        if (scheme == null || scheme != "meinschiff") {
            finish()
            return
        }

        when (deepLinkUri?.host) {
            // case: open the favorites in "my area"
            "favorites",
            "favourites" -> {
                // A map lookup that finds no key hands null to showMenuItem. Each menu branch
                // finishes right after the call.
                val item = config.dataConfig.navigationItemsMap[NavigationItem.Type.myarea.name]
                appNavigator.showMenuItem(item)
                finish()
            }

            "club" -> {
                val item = config.dataConfig.navigationItemsMap[NavigationItem.Type.club.name]
                appNavigator.showMenuItem(item)
                finish()
            }

            "trips" -> {
                val item = config.dataConfig.navigationItemsMap[NavigationItem.Type.trips.name]
                appNavigator.showMenuItem(item)
                finish()
            }

            "cruisesearch" -> {
                val item = config.dataConfig.navigationItemsMap[NavigationItem.Type.search.name]
                appNavigator.showMenuItem(item)
                finish()
            }

            "routes" -> {
                val routesNavItem = NavigationItem.Type.search
                val routesUrl = config.urlConfig.routesUrl
                // There is no finish() here because the activity stays open to host the web
                // fragment.
                showFragment(
                    null,
                    AppWebFragment::class.java,
                    NavigationFragment.createArguments(
                        null,
                        routesNavItem,
                        routesUrl,
                        null
                    )
                )
            }

            "offer" -> {
                // Without an id query parameter there is nothing to show, so the activity closes.
                val offerId = deepLinkUri?.getQueryParameter("id")
                if (offerId != null) {
                    val url = config.urlConfig.getRouteDetailUrl(offerId)
                    showFragment(
                        null,
                        RouteDetailFragment::class.java,
                        NavigationFragment.createArguments(type = NavigationItem.Type.routedetail, url = url, selectedId = offerId)
                    )
                } else {
                    finish()
                }
            }

            "home" -> {
                appNavigator.openHome()
                finish()
            }

            "blog" -> {
                val blogUrl = config.urlConfig.blogUrl
                val requestedUrl = deepLinkUri?.getQueryParameter("url")
                // The requested url is used only when its scheme and authority match blogUrl;
                // otherwise the blog start page is shown. If blogUrl is null, isSameSite returns
                // false, url stays null and the activity finishes.
                val url = if (requestedUrl != null && isSameSite(requestedUrl, blogUrl)) requestedUrl else blogUrl
                if (url != null) {
                    showFragment(null, WebViewFragment::class.java,
                        NavigationFragment.createArguments(null, NavigationItem.Type.webview, url, null))
                } else {
                    finish()
                }
            }

            "region" -> {
                val regionsNavItem = NavigationItem.Type.regions
                val url = config.urlConfig.regionsUrl
                // The value is upper-cased, so region=med is passed on as MED, and a missing
                // parameter gives null.
                val filterId = deepLinkUri?.getQueryParameter("region")?.uppercase()
                showFragment(null, RegionsFragment::class.java,
                    NavigationFragment.createArguments(null, regionsNavItem, url, filterId))
            }

            "survey" -> {
                val url = deepLinkUri?.getQueryParameter("url")
                url?.let { CustomTabs.openCustomTab(this, url) }
                finish()
            }

            "rating" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    // Binding the intent to one package means only that app can handle it. If it
                    // is absent, startActivity throws, the catch swallows it and the activity
                    // still finishes.
                    intent.setPackage("com.android.vending")
                    intent.data = "market://details?id=$packageName".toUri()
                    startActivity(intent)
                } catch (e: Throwable) {
                    // a failure to open the store is ignored
                }
                finish()
            }

            else -> finish()
        }
    }

    /**
     * Path and query are ignored. A different port or user info in the authority counts as another
     * site, and a null reference gives false.
     */
    private fun isSameSite(candidate: String, reference: String?): Boolean {
        val ref = reference?.toUri() ?: return false
        val uri = candidate.toUri()
        return uri.scheme != null && uri.scheme.equals(ref.scheme, ignoreCase = true) &&
            uri.authority != null && uri.authority.equals(ref.authority, ignoreCase = true)
    }

    override fun onConfigReady() {
        routeDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkUri = intent.data

        if (!hasPendingSplash()) {
            routeDeepLink()
        }
    }

    override fun showFragment(prefId: String?, fragmentClz: Class<*>?, params: Bundle?) {
        super.showFragment(prefId, fragmentClz, params)
        // Every showFragment call in this class passes a null prefId, so each deep-linked fragment
        // makes the logo container visible.
        if (prefId == null) {
            binding.appBar.logoContainer.visibility = View.VISIBLE
        }
    }

    companion object
}
