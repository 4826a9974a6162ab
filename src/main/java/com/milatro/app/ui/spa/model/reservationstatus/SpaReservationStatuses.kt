/*
 * Wraps the JSON "list" array of spa statuses so it can be passed wherever
 * BookingReservationStatuses is expected.
 */
package com.milatro.app.ui.spa.model.reservationstatus

import com.google.gson.annotations.SerializedName
import com.milatro.app.ui.bookingprocess.model.response.BookingReservationStatuses

/**
 * Gson leaves statuses null when the list key is absent.
 */
data class SpaReservationStatuses(
    @SerializedName("list")
    val statuses: List<SpaReservationStatus>?
) : BookingReservationStatuses()
