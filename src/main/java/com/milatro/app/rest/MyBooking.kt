/*
 * Gson model of a booking and its trips; bookingCode stays private, so getBookingCode is its only
 * reader and no generated getter clashes with it.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class MyBooking(
    @SerializedName(value = "bookingCode")
    private val bookingCode: String,

    @SerializedName(value = "firstName")
    val firstName: String,

    @SerializedName(value = "lastName")
    val lastName: String,

    @SerializedName(value = "trips")
    val trips: List<MyTrip>,
) {
    fun getBookingCode(): String {
        return bookingCode
    }
}
