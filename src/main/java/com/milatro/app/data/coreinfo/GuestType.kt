/*
 * Maps a guest's price model and two nullable VIP flags from JSON; the companion turns a price
 * model name into a localized title from string resources.
 */
package com.milatro.app.data.coreinfo

import android.content.Context

import com.eyet.meinschiff.R
import com.google.gson.annotations.SerializedName

data class GuestType(
        @SerializedName("priceModel") val priceModel: String? = null,
        @SerializedName("vipPackage1") val vipPackage1: Boolean?,
        @SerializedName("vipPackage2") val vipPackage2: Boolean?
) {
    companion object {
        const val PUR = "Pur"
        const val PRO = "Pro"
        const val PLUS = "Plus"
        const val FLEX = "Flex"
        const val FEEL_GOOD = "FeelGood"
        const val FEEL_GOOD_PLUS = "FeelGoodPlus"

        @JvmStatic
        fun getPriceTitle(priceModel: String, context: Context) = when (priceModel) {
            // Pur, Pro and Plus share one format string, with the model name passed in as its
            // argument.
            PUR, PRO, PLUS -> context.getString(R.string.excursion_details_price_title, priceModel)
            // Both FeelGood variants share one fixed title; any unlisted name, even one differing
            // only in case, yields null.
            FEEL_GOOD, FEEL_GOOD_PLUS -> context.getString(R.string.excursion_details_price_feelgood)
            FLEX -> context.getString(R.string.excursion_details_price_flex)
            else -> null
        }
    }
}
