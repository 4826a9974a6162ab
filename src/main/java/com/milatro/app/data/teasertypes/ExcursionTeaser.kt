/*
 * Gson-mapped excursion teaser that returns its data list through the Teaser base; the transient
 * flags are skipped by Gson and start false.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.data.ExcursionTeaserData

data class ExcursionTeaser(
    @SerializedName("data") val teaserData: List<ExcursionTeaserData>?,
    @SerializedName("badge_vip1") val badgeVip1: String?,
    @Transient var isFeelGoodPlus: Boolean = false,
    @Transient var isVip1: Boolean = false,
    var priceType: String?
) : Teaser() {
    override fun getData(): List<ExcursionTeaserData>? = teaserData

    /**
     * True only for "best" or "better"; a null or any other price type gives false.
     */
    fun hasBenefit(): Boolean = priceType in listOf("best", "better")
}
