/*
 * Maps cabin details from JSON: deck number and cabin type may be null, while the suite and
 * spa-balcony flags fall back to false.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class CabinInfo(@SerializedName("deck") val deckNumber: Int? = null,
                     @SerializedName("type") val cabinType: String? = null,
					 @SerializedName("isSpaBalconyCabin") val isSpaBalconyCabin: Boolean = false,
					 @SerializedName("isSuite") val isSuite: Boolean = false,
                     @SerializedName("isRegularSuite") val isRegularSuite: Boolean = false)
