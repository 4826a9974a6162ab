/*
 * Gson model of a bookmark's settings: passenger counts, cabin type and tariff are expected, while
 * the note may be null.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class BookmarkConfiguration(
    @SerializedName(value = "pax")
    val pax: BookmarkConfigurationPax,
    @SerializedName(value = "cabinType")
    val cabinType: String,
    @SerializedName(value = "tariff")
    val tariff: String,
    @SerializedName(value = "note")
    val note: String?,
)
