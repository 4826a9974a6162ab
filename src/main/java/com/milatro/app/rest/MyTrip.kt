/*
 * Gson model of one booked trip: trip and cabin codes, the tariff, and a single pax count.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class MyTrip(
    @SerializedName(value = "tripCode")
    val tripCode: String,
    @SerializedName(value = "cabinCode")
    val cabinCode: String,
    @SerializedName(value = "tariff")
    val tariff: String,
    @SerializedName(value = "pax")
    val pax: Int,
)
