package com.milatro.app.ui.excursions.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * The response for the excursions can return different price types which also includes
 * different details (specific to it - eg "refund").
 * Each of the price types (good, better, best) holds a list of details
 * (adult, child, bulk) - see [PriceTypeDetail].
 * This data class represents an object for price types and includes
 * also some static helper functions to parse these price types and type details.
 */
data class PriceType(
    @SerializedName("good")
    private val good: List<PriceTypeDetail>?,
    @SerializedName("better")
    private val better: List<PriceTypeDetail>?,
    @SerializedName("best")
    private val best: List<PriceTypeDetail>?,
) : Parcelable {

    fun getPriceTypeDetail(priceType: String, priceDetailType: String): PriceTypeDetail? {
        val priceTypeList = when (priceType) {
            GOOD -> good
            BEST -> best
            BETTER -> better
            else -> null
        }
        // Only the first detail with a matching type is returned, so later duplicates are ignored.
        // The result is null for an unknown priceType or an absent list.
        return priceTypeList?.firstOrNull { it.type == priceDetailType }
    }

    fun getPriceTypeDetailForPriceModel(
        priceModel: String,
        priceDetailType: String
    ): PriceTypeDetail? {

        // A model that no list in priceMap contains gives null, not the good list.
        val priceTypeList = when {
            getPriceModels(BEST).contains(priceModel) -> best
            getPriceModels(BETTER).contains(priceModel) -> better
            getPriceModels(GOOD).contains(priceModel) -> good
            else -> null
        }
        return priceTypeList?.firstOrNull { it.type == priceDetailType }
    }

    companion object {

        const val GOOD = "good"
        const val BETTER = "better"
        const val BEST = "best"

        const val DISCOUNT_BEST_IN_PERCENT = 20
        const val DISCOUNT_BETTER_IN_PERCENT = 10

        /**
         * Map that contains all price models for the different price types.
         * Keys of the map are the price types (see above, [GOOD], [BETTER], [BEST]),
         * values a list of strings (the respective price models).
         * Example: [BEST] maps to [Pro, FeelGoodPlus].
         */
        private val priceMap = mapOf(
            BEST to listOf("Pro", "FeelGoodPlus"),
            BETTER to listOf("Plus"),
            GOOD to listOf("Pur", "FeelGood", "Flex")
        )

        /**
         * Returns a the discount title as String based on the given [priceType]
         * (either [BETTER] or [BEST] - "good" has no discount).
         */
        @JvmStatic
        fun getDiscountTitle(priceType: String, context: Context, resId: Int): String? {
            // resId must name a format string taking one integer. BEST fills in 20, BETTER 10, and
            // GOOD or any other value gives null.
            return when (priceType) {
                BEST -> context.getString(resId, DISCOUNT_BEST_IN_PERCENT)
                BETTER -> context.getString(resId, DISCOUNT_BETTER_IN_PERCENT)
                else -> null
            }
        }

        /**
         * Returns the pricing types in form of a string list that are included
         * in the given [priceType].
         *
         * Example: [priceType] = [BEST] results in a string list of
         * ["Pro", "FeelGoodPlus"].
         */
        @JvmStatic
        fun getPriceModels(priceType: String): List<String> {
            // An unknown price type gives an empty list, so the contains checks in the callers are
            // simply false.
            return priceMap[priceType] ?: emptyList()
        }

        /**
         * Returns the price type for a given [priceModel].
         * Valid price models are listed in [priceMap] - eg the price model
         * "Pro" results in the price type [BEST].
         */
        @JvmStatic
        fun getPriceTypeForPriceModel(priceModel: String): String {
            // An unknown model never yields null here but falls back to GOOD, e.g. "Foo" gives
            // "good". getPriceTypeDetailForPriceModel instead returns null for it.
            return when {
                getPriceModels(BEST).contains(priceModel) -> BEST
                getPriceModels(BETTER).contains(priceModel) -> BETTER
                else -> GOOD
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PriceType> = object : Parcelable.Creator<PriceType> {
            override fun createFromParcel(source: Parcel): PriceType {
                // Filled in the order writeToParcel wrote: index 0 is good, 1 is better, 2 is
                // best.
                val priceTypeTypes = mutableListOf<List<PriceTypeDetail>?>()
                repeat(3) {
                    priceTypeTypes.add(
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val list = mutableListOf<PriceTypeDetail>()
                            repeat(size) {
                                list.add(PriceTypeDetail.CREATOR.createFromParcel(source))
                            }
                            list
                        }
                    )
                }
                return PriceType(
                    priceTypeTypes[0],
                    priceTypeTypes[1],
                    priceTypeTypes[2]
                )
            }

            override fun newArray(size: Int): Array<PriceType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order good, better, best must match the indexes createFromParcel passes to the
        // constructor.
        val priceTypeTypes = arrayOf(good, better, best)
        priceTypeTypes.forEach {
            when (it) {
                null -> {
                    dest.writeInt(0)
                }
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { detail -> detail.writeToParcel(dest, flags) }
                }
            }
        }
    }
}
