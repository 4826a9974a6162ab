package com.milatro.app.tracking

import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumEvent
import com.tealium.dispatcher.TealiumView
import com.milatro.app.util.putIfNotNull
import java.math.BigDecimal

/**
 * appStarted is true only between startSession and clearSession. It decides the source value of
 * page views.
 */
class TealiumTracker(private val tealium: Tealium): Tracker {

    private var appStarted = false
    private val pendingEvents = ArrayList<TealiumEvent>()

    override fun clearSession() {
        // Without a prior startSession nothing is sent, so "App Closed" never follows another "App
        // Closed".
        if (!appStarted) {
            // If the app was never started, there is nothing to do
            return
        }

        trackError("App Closed")

        appStarted = false
    }

    /**
     * Track specific action events. These can include usage of
     * particular UI components, such as a checkbox or an advanced
     * search filter.
     *
     * @param category The event category of the action
     * @param action The event action of the action
     * @param label The event label related to this action
     */
    override fun trackAction(category: String?, action: String?, label: String?) {
        // Null arguments are left out of the map instead of being sent as empty values.
        val eventData = mutableMapOf<String, Any>().apply {
            putIfNotNull(TealiumTrackingConstants.EVENT_CATEGORY, category)
            putIfNotNull(TealiumTrackingConstants.EVENT_ACTION, action)
            putIfNotNull(TealiumTrackingConstants.EVENT_LABEL, label)
        }
        // The event name is empty; the data map carries category, action and label.
        tealium.track(TealiumEvent("", eventData))
    }

    /**
     * Track specific event, sent the same way as [trackAction].
     *
     * @param category The event category of the specific event
     * @param action The event action of the specific event
     * @param label The event label related to this event
     */
    override fun trackEvent(category: String?, action: String?, label: String?) {
        trackAction(category = category, action = action, label = label)
    }

    /**
     * Tracks a page view.
     *
     * @param name The display name of the page
     */
    override fun trackPageType(name: String?, pageType: PageType?): Unit = name?.let {
            // A null name sends nothing; a null pageType falls back to generic_pageview.
            val pageTypeName = pageType?.trackingName ?: PageType.GENERIC_PAGEVIEW.trackingName

            // source is "push" once a session has started, otherwise an empty string.
            val eventData = mapOf(
                    TealiumTrackingConstants.TRACKING_SOURCE to if (appStarted) TealiumTrackingConstants.PUSH else "",
                    TealiumTrackingConstants.PAGE_NAME to name
                             )
            tealium.track(TealiumView(pageTypeName, eventData))
    } ?: Unit


    /**
     * Tracks the message as a "Push_Event" event.
     */
    override fun trackError(message: String?) {
        trackAction("Push_Event", message,  message)
    }

    /**
     * Tracks that the app started a session.
     */
    override fun startSession() {
        // Sent before appStarted is set, but trackAction does not read that flag.
        trackError("App Started")
        appStarted = true
    }

    /**
     * Sends the events that Tealium holds in its batch now instead of waiting for a full batch.
     */
    override fun dispatch() {
        tealium.sendQueuedDispatches()
    }

    /**
     * Tracks the opening from a push as a "Push_Event" event, like the session start and end.
     */
    override fun trackPushOpened() {
        trackError("Push Opened")
    }

    private data class Product(
            var id: String?,
            var name: String?,
            var category: String?,
            var price: BigDecimal,
            var quantity: Int,
            var label: String?
    )

    companion object
}
