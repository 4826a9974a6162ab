/*
 * Marketing tags that Gson reads and writes as strings matching each constant's name; an unknown
 * string becomes null.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName

enum class MarketingTag {
    @SerializedName("PrepaidVolume")
    PrepaidVolume,
    @SerializedName("TimeVolume")
    TimeVolume,
    @SerializedName("Social")
    Social,
    @SerializedName("SocialTrip")
    SocialTrip,
    @SerializedName("VIP")
    VIP
}
