package com.milatro.app.fragment

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.milatro.app.TUICApplication
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.fragment.helper.NavigationListener
import com.milatro.app.fragment.helper.ScreenNavigationAndTracking
import com.milatro.app.fragment.helper.createNavigationListener
import com.milatro.app.fragment.helper.createScreenNavigationAndTracking
import com.milatro.app.listener.OnLinkClickedListener
import com.milatro.app.tracking.PageType
import com.milatro.app.tracking.TrackingInfo
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData

/**
 * Base class for navigation fragments.
 */
open class NavigationFragment : Fragment(),
    OnLinkClickedListener, Navigation {
    private lateinit var navigationClickListener: NavigationListener
    @Suppress("MemberVisibilityCanBePrivate")
    override var currentItem: SimpleNavigationItem? = null
    private lateinit var screenNavigationAndTracking: ScreenNavigationAndTracking

    /**
     * Defaults to screenName, which stays null until onCreate has built the tracking object.
     */
    open fun getTrackingScreenId(): String? = screenName

    open fun getTrackingData(): Tracker2ScreenViewData? {
        return null
    }

    protected fun trackLazily(lazyCreate: () -> Tracker2ScreenViewData?) {
        // Lazy creation happens only when the subclass supplies no eager tracking data. Eager data
        // was already passed to createScreenNavigationAndTracking in onCreate.
        getTrackingData()?.let {
            return
        }
        try {
            val screenViewData = lazyCreate()
            sendScreenView(screenViewData)
            if (isResumed) {
                trackScreenView(screenViewData)
            }
        } catch (e: Exception) {
            TUICApplication.getAnalytics().activeTracker.trackError(e)
        }
    }

    override fun sendScreenView(data: Tracker2ScreenViewData?) {
        getTracking().sendScreenView(data)
    }

    open fun getPageType2(): PageType? = pageType

    override val navigationItemType: NavigationItem.Type?
        get() = getTracking().navigationItemType

    /**
     * Called, when app comes from background.
     *
     *
     * Default implementation does nothing.
     */
    open fun onAppFromBackground() {}

    /**
     * Sets click listener on this navigation fragment.
     *
     * @param navigationClickListener click listener for this fragment
     */
    protected fun setNavigationClickListener(navigationClickListener: NavigationListener) {
        this.navigationClickListener = navigationClickListener
    }

    /**
     * Sets screen navigation and tracking instance for this fragment.
     *
     * @param screenNavigationAndTracking screen navigation and tracking instance for this fragment
     */
    protected fun setScreenNavigationAndTracking(screenNavigationAndTracking: ScreenNavigationAndTracking) {
        this.screenNavigationAndTracking = screenNavigationAndTracking
    }

    override val screenId get() = getTracking().screenId

    override fun setTrackingHelper(trackingHelper: TrackingHelper?) {
        getTracking().setTrackingHelper(trackingHelper)
    }

    override fun setPageTitle(pageTitle: String?) {
        getTracking().setPageTitle(pageTitle)
    }

    /**
     * Returns screen name of this navigation fragment.
     */
    override val screenName: String? get() = if (::screenNavigationAndTracking.isInitialized) {
        getTracking().screenName
    } else null

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setNavigationClickListener(createNavigationListener(context))
        // On first attach, onCreate has not yet created the tracking object, so the helper is
        // handed over in onCreate instead. This branch covers an instance whose onCreate has
        // already run. The host context must implement TrackingHelper or the cast throws.
        if (::screenNavigationAndTracking.isInitialized)
            getTracking().setTrackingHelper(context as TrackingHelper)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after onAttach, so screenName and getPageType() still return null here.
        // getTrackingScreenId() and getPageType2() only fall back to them, so subclasses must
        // override those two to pass real values. The trailing lambda forwards app-from-background
        // events to onAppFromBackground().
        setScreenNavigationAndTracking(createScreenNavigationAndTracking(
            lifecycle,
            arguments = arguments,
            screenName = getTrackingScreenId(),
            pageType = getPageType2(),
            initialScreenViewData = getTrackingData(),
            initialTrackingHelper = requireActivity() as TrackingHelper,
        ) { onAppFromBackground() })
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate. Only screenName and
     * getPageType() check for that first.
     */
    protected fun getTracking(): ScreenNavigationAndTracking = screenNavigationAndTracking

    override fun trackScreenView(data: Tracker2ScreenViewData?) {
        getTracking().trackScreenView(data)
    }

    override val title: String?
        get() = getTracking().title

    override val trackingInfo: TrackingInfo?
        get() = getTracking().trackingInfo

    override fun onLinkClicked(sender: SimpleNavigationItem, link: String?) {
        // Clicks that arrive before onAttach has set the listener are dropped.
        if (::navigationClickListener.isInitialized) navigationClickListener.onLinkClicked(sender, link)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override var trackingPath: String?
        get() = getTracking().trackingPath
        set(trackingPath) {
            getTracking().trackingPath = trackingPath
        }

    override val pageType: PageType? get() = if (::screenNavigationAndTracking.isInitialized) {
        getTracking().pageType
    } else null

    /**
     * Throws if called before onAttach has set the listener.
     */
    protected fun getNavigationClickListener(): NavigationListener = navigationClickListener

    @Suppress("unused")
    /**
     * Requirements on the host activity for tracking.
     */
    interface TrackingHelper {

        /**
         * If true, tracking will be enabled.
         */
        val isTrackingEnabled: Boolean

    }

    companion object {

        /**
         * Creates arguments for navigation fragment with tracking information.
         *
         * @param title title of this navigation item to be displayed
         * @param type type of this navigation item
         * @param url URL depending on type
         * @param selectedId string id that identifies this item
         * @param offlineMode true, if remote calls should not be made
         * @param trackingInfo tracking information of this navigation item
         */
        fun createArguments(title: String? = null,
                            type: NavigationItem.Type? = null,
                            url: String? = null,
                            selectedId: String? = null,
                            offlineMode: Boolean = false,
                            trackingInfo: TrackingInfo? = null): Bundle {
            // Keys must match the ones the fragment reads back. Null values are stored as null.
            // type and trackingInfo are stored as Serializable.
            val args = Bundle()
            args.putString("title", title)
            args.putSerializable("type", type)
            args.putString("url", url)
            args.putString("selected_id", selectedId)
            args.putBoolean("offline_mode", offlineMode)
            args.putSerializable("tracking_info", trackingInfo)
            return args
        }

    }

}
