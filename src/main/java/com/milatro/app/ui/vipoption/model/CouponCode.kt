/*
 * Coupon shown with a headline and text plus the code; all three fields default to null.
 */
package com.milatro.app.ui.vipoption.model

import com.google.gson.annotations.SerializedName

data class CouponCode(
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
