/*
 * Batches booking updates into one request body, tagged with its own fixed type string.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveBookingUpdateRequest (
    @SerializedName("list")
    val list: List<InclusiveBookingUpdate>
) {
    @SerializedName("type")
    val type: String = "excursionInclusiveBookingUpdateRequest"
}
