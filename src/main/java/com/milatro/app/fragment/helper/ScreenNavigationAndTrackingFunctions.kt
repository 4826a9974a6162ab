/*
 * Builds two anonymous helpers for navigation screens. createNavigationListener turns clicks on
 * views tagged with a SimpleNavigationItem into an optional tracking call plus a link callback on
 * the context. createScreenNavigationAndTracking reads screen settings from the arguments Bundle
 * and registers itself on the given Lifecycle. It then ties tracking to lifecycle events: onStart
 * either calls onAppFromBackground or tracks the page by screen name, onResume sends the stored
 * screen-view data, and setPageTitle tracks at once only while resumed. Data passed to
 * sendScreenView is only stored; it goes out on the next onResume.
 */
@file:JvmName("ScreenNavigationAndTrackingKt")

package com.milatro.app.fragment.helper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.listener.OnLinkClickedListener
import com.milatro.app.listener.OnTrackNavigationItemListener
import com.milatro.app.tracking.PageType
import com.milatro.app.tracking.TrackingInfo
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData

fun createNavigationListener(context: Context): NavigationListener {
    return object : NavigationListener {
        /**
         * A hard cast: a context that does not implement OnLinkClickedListener throws
         * ClassCastException when the listener is created, while the tracking listener below is
         * optional through a safe cast.
         */
        private val linkListener = context as OnLinkClickedListener
        private val trackItemListener = context as? OnTrackNavigationItemListener

        override fun onClick(v: View) {
            // Views without a SimpleNavigationItem under this tag are ignored.
            val tag: Any? = v.getTag(R.id.tag_navitem)
            if (tag is SimpleNavigationItem) {
                handleClick(tag, v)
            }
        }

        protected fun handleClick(navItem: SimpleNavigationItem, v: View) {
            val linkId = v.getTag(R.id.tag_linkid) as? String
            val linkText = v.getTag(R.id.tag_linktext)

            // Tracking happens only when a String link text is tagged and the context implements
            // OnTrackNavigationItemListener. The link callback below runs in every case, with
            // linkId null when its tag is missing or not a String.
            if (linkText is String) {
                trackItemListener?.onNavigationItemTracked(navItem, linkText)
            }

            linkListener.onLinkClicked(navItem, linkId)
        }

        override fun onLinkClicked(item: SimpleNavigationItem, linkId: String?) {
            linkListener.onLinkClicked(item, linkId)
        }
    }
}

fun createScreenNavigationAndTracking(
    lifecycle: Lifecycle,
    arguments: Bundle?,
    screenName: String? = null,
    pageType: PageType? = null,
    initialScreenViewData: Tracker2ScreenViewData? = null,
    initialTrackingHelper: NavigationFragment.TrackingHelper? = null,
    onAppFromBackground: () -> Unit = {},
): ScreenNavigationAndTracking {
    return object : DefaultLifecycleObserver, ScreenNavigationAndTracking {
        private val navPageType = pageType
        private var currentScreenName = screenName
        private var currentHelper = initialTrackingHelper
        private var currentData = initialScreenViewData
        private var resumed = false

        override val title: String? = arguments?.getString("title")
        override val navigationItemType: NavigationItem.Type? = arguments?.getSerializable("type") as NavigationItem.Type?
        private val urlPath: String = arguments?.getString("url", "") ?: ""
        private val selectedId: String? = arguments?.getString("selected_id")
        private val offlineMode: Boolean = arguments?.getBoolean("offline_mode", false) ?: false
        override val trackingInfo: TrackingInfo? =
            arguments?.getSerializable("tracking_info") as TrackingInfo?

        init {
            // Registering in init means the returned object receives lifecycle callbacks without
            // further setup, catching up to the owner's current state.
            lifecycle.addObserver(this)
        }

        override fun sendScreenView(screenViewData: Tracker2ScreenViewData?) {
            currentData = screenViewData
        }

        override val screenId: String? get() = selectedId

        override fun setTrackingHelper(trackingHelper: NavigationFragment.TrackingHelper?) {
            currentHelper = trackingHelper
        }

        override fun setPageTitle(pageTitle: String?) {
            // Goes through the trackingPath setter, which stores the title as the current screen
            // name; the getter still returns the URL path.
            trackingPath = pageTitle
            if (resumed) {
                trackPage(pageTitle)
            }
        }

        override val screenName: String? get() = currentScreenName

        override fun trackScreenView(screenViewData: Tracker2ScreenViewData?) {
            screenViewData?.let { data ->
                TUICApplication.getAnalytics().activeTracker.trackScreenView(data)
            }
        }


        override fun onPause(owner: LifecycleOwner) {
            resumed = false
        }

        /**
         * Exceptions from tracking are passed to trackError instead of propagating out of
         * onResume.
         */
        override fun onResume(owner: LifecycleOwner) {
            resumed = true
            // The stored data is sent again on each resume; null data sends nothing.
            try {
                trackScreenView(currentData)
            } catch (e: Exception) {
                TUICApplication.getAnalytics().activeTracker.trackError(e)
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            // Checks the helper passed at creation, not one set later through setTrackingHelper.
            // When tracking is enabled there, the page is not tracked here.
            if (initialTrackingHelper != null && initialTrackingHelper.isTrackingEnabled) {
                onAppFromBackground()
            } else {
                trackPage(screenName)
            }
        }

        fun trackPage(pageTitle: String?) {
            // Null or empty titles are skipped, so a screen created without a name is never
            // tracked by onStart.
            if (!pageTitle.isNullOrEmpty()) {
                TUICApplication.getAnalytics().tracker.trackPageType(pageTitle, navPageType)
            }
        }

        override val pageType: PageType? get() = navPageType

        override var trackingPath: String?
            get() = urlPath
            set(path) {
                currentScreenName = path
            }
    }
}
