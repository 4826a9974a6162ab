package com.milatro.app.fragment.helper

import androidx.lifecycle.LifecycleObserver
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.tracking.PageType
import com.milatro.app.tracking.TrackingInfo
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData

/** Navigation and tracking information of a screen. */
interface ScreenNavigationAndTracking : LifecycleObserver {

    /** The type used to reference this screen. */
    val navigationItemType : NavigationItem.Type?

    /** The screen id associated with the tracking. */
    val screenId: String?

    /** The screen name associated with the tracking data. */
    val screenName: String?

    /** The title of this screen. */
    val title: String?

    /** The tracking path which is used for this screen tracking; setting it sets the screen name. */
    var trackingPath: String?

    /** The [PageType] which is used for this screen tracking. */
    val pageType: PageType?

    /** The [TrackingInfo] used for this screen. */
    val trackingInfo: TrackingInfo?

    /** Sets the tracking helper used by this screen. */
    fun setTrackingHelper(trackingHelper: NavigationFragment.TrackingHelper?)

    /** Tracks a screen view with the given data. */
    fun trackScreenView(screenViewData: Tracker2ScreenViewData?)

    /** Sends a screen view with the given data. */
    fun sendScreenView(screenViewData: Tracker2ScreenViewData?)

    /** Sets the title of the currently shown page. */
    fun setPageTitle(pageTitle: String?)
}
