/*
 * Gson model for one labelled price line of a service, holding display text rather than a numeric
 * amount.
 */
package com.milatro.app.ui.cruiseprice.model

import com.google.gson.annotations.SerializedName

data class ServicePrice(
    @SerializedName("type") val type: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("amount_text") val amountText: String?,
) {
    /**
     * Known values of the type field, to be matched against the deserialized string.
     */
    companion object {
        const val OPERATIONAL_DISCOUNT: String = "OperationalDiscount"
        const val GUEST_AMOUNT: String = "GuestAmount"
        const val RETAIL_AMOUNT: String = "RetailAmount"
        const val BENEFIT: String = "Benefit"
    }
}
