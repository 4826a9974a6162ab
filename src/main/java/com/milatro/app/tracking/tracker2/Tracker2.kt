/*
 * Defines the tracking contract for screen views, events and errors, tagged by milestone, and its
 * companion object is a tracker that ignores every call.
 */
package com.milatro.app.tracking.tracker2

interface Tracker2 {

    companion object NoOpImpl : Tracker2 {

        override fun trackScreenView(data: Tracker2ScreenViewData) {
            // NoOp
        }

        override fun trackError(e: Exception) {
            // NoOp
        }

        override fun trackEvent(data: Tracker2EventData) {
            // NoOp
        }
    }

    fun trackScreenView(data: Tracker2ScreenViewData)

    fun trackError(e: Exception)

    fun trackEvent(data: Tracker2EventData)

    enum class Milestone {
        SCREEN_VIEWS,
        KONTO,
        ECOMM_1,
        UNKNOWN,
    }
}
