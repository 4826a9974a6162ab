/*
 * Map keys and values that TealiumTracker sends. PUSH marks page views tracked after startSession.
 */
package com.milatro.app.tracking

object TealiumTrackingConstants {
    const val EVENT_CATEGORY = "event_category"
    const val EVENT_ACTION = "event_action"
    const val EVENT_LABEL = "event_label"

    const val PAGE_NAME = "page_name"

    const val TRACKING_SOURCE = "source"
    const val PUSH = "push"
}
