/*
 * Models a bookings response as a list of bookings, each with usage counters and a nested tariff,
 * and Gson fills every field from its annotated key.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ClientBookings(
    @SerializedName("result")
    val result: List<Booking>? = null
) {
    /**
     * Every parameter has a default, so Gson can use the no-argument constructor, and an absent
     * counter key reads as 0 rather than null.
     */
    data class Booking(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("created")
        val created: Date? = null,
        @SerializedName("remainingTime")
        val remainingTime: Long = 0,
        @SerializedName("remainingVolume")
        val remainingVolume: Long = 0,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("tariff")
        val tariff: Tariff? = null,
        @SerializedName("usedTime")
        val usedTime: Long = 0
    )

    data class Tariff(
        @SerializedName("marketingTag")
        val marketingTag: MarketingTag? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("maxTime")
        val maxTime: Long = 0,
        @SerializedName("maxVolume")
        val maxVolume: Long = 0
    )

    /**
     * String constants to compare against Booking.status.
     */
    companion object {
        const val STATUS_ACTIVE = "active"
        const val STATUS_FINISHED = "finished"
    }
}
