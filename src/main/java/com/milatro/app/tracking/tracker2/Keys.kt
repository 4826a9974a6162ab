package com.milatro.app.tracking.tracker2

/**
 * Event names shared by the GA4 events that are built from several params.
 */
internal object Keys {
    const val EVENT_NAME_CLICK = "click"
    const val EVENT_NAME_REGISTRATION = "registration"
}
