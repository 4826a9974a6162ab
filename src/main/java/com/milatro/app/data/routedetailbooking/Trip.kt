/*
 * Holds one bookable trip option read from JSON through Gson field names, with prices and dates
 * kept as raw strings, and packageCode reads the ePackageCode key. Because checked sits in the
 * constructor, it is parcelled and counts in equals and hashCode, unlike HeaderDropdown's flag.
 */
package com.milatro.app.data.routedetailbooking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.list.Introductory
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trip(
    @SerializedName("cabin")
    val cabin: String? = null,
    @SerializedName("startingPrice")
    val startingPrice: String? = null,
    @SerializedName("startingPriceWithFlight")
    val startingPriceWithFlight: String? = null,
    @SerializedName("bookedUp")
    val bookedUp: Boolean? = false,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("tripCode")
    val tripCode: String? = null,
    @SerializedName("ePackageCode")
    val packageCode: String? = null,
    @SerializedName("discount")
    val discount: Boolean  = false,
    var checked: Boolean = false

) : AdapterModel, Introductory, Parcelable
