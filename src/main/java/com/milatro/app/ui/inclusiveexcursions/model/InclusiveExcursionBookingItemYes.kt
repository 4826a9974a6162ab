/*
 * Booking list entry like the No variant, but it also carries optional status text and a required
 * booking option. The member may be null.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.milatro.app.greendao.Member
import com.milatro.app.ui.bookingprocess.inclusiveexcursions.model.BookingOption
import com.milatro.app.ui.bookingprocess.inclusiveexcursions.model.InclusiveBookingStatus

data class InclusiveExcursionBookingItemYes(
    val member: Member?,
    val masterExcursionId: Int,
    val status: InclusiveBookingStatus,
    val statusText: String?,
    val bookingOption: BookingOption
) : InclusiveExcursionBookingItem()
