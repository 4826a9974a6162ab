/*
 * Gson maps the booking overview's JSON keys onto same-named properties, except that the links key
 * fills linkList.
 */
package com.milatro.app.ui.bookingoverview.model

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Link

/**
 * Every property is nullable, so an absent JSON key leaves its field null.
 */
data class DOBookingOverview(

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("travelName")
    val travelName: String? = null,

    @SerializedName("travelPeriod")
    val travelPeriod: String? = null,

    @SerializedName("links")
    val linkList: List<Link>? = null,

    @SerializedName("arrivalDepartureLink")
    val arrivalDepartureLink: Link? = null
)
