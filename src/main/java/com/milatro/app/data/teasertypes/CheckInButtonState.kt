/*
 * Gson-mapped state of a single check-in step button. Every field except headline is var, so code
 * can change subline, flags and navigation after parsing.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.navigation.SimpleNavigationItem

data class CheckInButtonState(
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("subline")
    var subline: String?,
    @SerializedName("checked")
    var checked: Boolean,
    @SerializedName("alert")
    var alert: Boolean,
    @SerializedName("navigation")
    var navigation: SimpleNavigationItem?,
)
