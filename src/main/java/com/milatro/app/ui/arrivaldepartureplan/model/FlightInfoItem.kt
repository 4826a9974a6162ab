/*
 * Holds one flight's details as read from JSON through Gson. Departure and arrival dates are
 * parsed to LocalDate, while times, places, seat and service details stay as plain strings. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null instead of failing.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Each SerializedName repeats its property name, so the JSON key stays fixed even if the Kotlin
 * property is renamed. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson build the object with those null defaults already in place.
 */
data class FlightInfoItem(
    @SerializedName("type")
    val type: FlightStatus? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("departureDate")
    val departureDate: LocalDate? = null,
    @SerializedName("departureTime")
    val departureTime: String? = null,
    @SerializedName("arrivalDate")
    val arrivalDate: LocalDate? = null,
    @SerializedName("arrivalTime")
    val arrivalTime: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("fromName")
    val fromName: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("toName")
    val toName: String? = null,
    @SerializedName("via")
    val via: String? = null,
    @SerializedName("viaName")
    val viaName: String? = null,
    @SerializedName("flightNumber")
    val flightNumber: String? = null,
    @SerializedName("airline")
    val airline: String? = null,
    @SerializedName("airlineLogo")
    val airlineLogo: String? = null,
    @SerializedName("seat")
    val seat: String? = null,
    @SerializedName("flightClass")
    val flightClass: String? = null,
    @SerializedName("baggage")
    val baggage: String? = null,
    @SerializedName("meal")
    val meal: String? = null,
    @SerializedName("drink")
    val drink: String? = null,
    @SerializedName("additionalServiceText")
    val additionalServiceText: String? = null,
    @SerializedName("mpis")
    val mpis: List<Long>? = null,
    @SerializedName("ticketFileKey")
    val ticketFileKey: String? = null,
    @SerializedName("ticketNumber")
    val ticketNumber: String? = null
)
