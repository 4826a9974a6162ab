/*
 * Status reply read by Gson; a missing key keeps its default, so resultCode stays -1 or result
 * stays null.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName

data class ClientStatus(
    @SerializedName("result") val result: Result? = null,
    @SerializedName("resultCode") val resultCode: Int = -1
) {
    /**
     * Booking details, where any absent counter stays 0.
     */
    data class Result(
        @SerializedName("bookingId") val bookingId: Int = 0,
        @SerializedName("remainingTime") val remainingTime: Long = 0,
        @SerializedName("remainingVolume") val remainingVolume: Long = 0
    )
}
