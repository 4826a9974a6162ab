/*
 * Booking list entry carrying two display flags: aboard-only and not-attending.
 */
package com.milatro.app.ui.inclusiveexcursions.model

data class InclusiveExcursionBookingBetween(
    val showAboardOnly: Boolean,
    val showNotAttending: Boolean
) : InclusiveExcursionBookingItem()
