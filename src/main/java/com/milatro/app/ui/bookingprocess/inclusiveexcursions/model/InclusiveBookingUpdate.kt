/*
 * One update that assigns an mpi value to a booking option id.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveBookingUpdate(
    @SerializedName("mpi")
    val mpi: Long?,
    @SerializedName("bookingOptionId")
    val bookingOptionId: String?
) {
    /**
     * Declared in the body, so Gson still writes it, but equals and copy ignore it.
     */
    @SerializedName("type")
    val type: String = "excursionMpiBookingUpdateRequest"
}
