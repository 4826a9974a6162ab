/*
 * Request body that looks up a booking by traveller first name, last name and booking code.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class MyTripRequest(
    @SerializedName(value = "firstName")
    val firstName: String,

    @SerializedName(value = "lastName")
    val lastName: String,

    @SerializedName(value = "bookingCode")
    val bookingCode: String,
)
