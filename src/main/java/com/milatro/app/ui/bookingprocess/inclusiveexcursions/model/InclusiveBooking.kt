/*
 * Booking state of one inclusive booking for a master excursion id, with its status and display
 * text from JSON.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveBooking (
    @SerializedName("masterExcursionId")
    val masterExcursionId: Int,
    @SerializedName("status")
    val status: InclusiveBookingStatus?,
    @SerializedName("statusText")
    val statusText: String?
)
