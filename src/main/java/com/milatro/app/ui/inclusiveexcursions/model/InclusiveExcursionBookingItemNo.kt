/*
 * Booking list entry pairing an optional member with an excursion id and status, with no text or
 * option.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.milatro.app.greendao.Member
import com.milatro.app.ui.bookingprocess.inclusiveexcursions.model.InclusiveBookingStatus

data class InclusiveExcursionBookingItemNo(
    val member: Member?,
    val masterExcursionId: Int,
    val status: InclusiveBookingStatus
) : InclusiveExcursionBookingItem()
