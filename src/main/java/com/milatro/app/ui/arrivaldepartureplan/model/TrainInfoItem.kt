/*
 * Gson-mapped train booking record holding passenger counts, class, times, title, ticket filename,
 * order and train numbers, the nested train changes and a list of mpis; its fields cover what the
 * detail, change and ticket entries carry.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime

/**
 * The JSON key "class" maps to trainClass because class is a Kotlin keyword; absent counts become
 * 0 and other absent fields become null.
 */
data class TrainInfoItem(

    @SerializedName("adults")
    val adults: Int = 0,

    @SerializedName("children")
    val children: Int = 0,

    @SerializedName("class")
    val trainClass: String? = null,

    @SerializedName("arrivalTime")
    val arrivalTime: LocalDateTime? = null,

    @SerializedName("departureTime")
    val departureTime: LocalDateTime? = null,

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("orderNumber")
    val orderNumber: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("trainChanges")
    val trainChanges: List<TrainChange>? = null,

    @SerializedName("trainNumber")
    val trainNumber: String? = null,

    @SerializedName("mpis")
    val mpis: List<Long>? = null
)
