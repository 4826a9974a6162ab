/*
 * Gson-mapped train change leg with optional arrival and departure times, a title and subtitle,
 * and a train number.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

/**
 * Every property defaults to null, so a missing JSON key leaves that field null.
 */
data class TrainChange(
    @SerializedName("arrivalTime")
    val arrivalTime: LocalDateTime? = null,

    @SerializedName("departureTime")
    val departureTime: LocalDateTime? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("trainNumber")
    val trainNumber: String? = null
)
