/*
 * Holds extra bookings parsed from JSON by Gson: the booked travel services, a BigDecimal total,
 * add-on balances and fine-print lines, each null when absent.
 */
package com.milatro.app.data.additionalbookings

import com.google.gson.annotations.SerializedName
import com.milatro.app.ui.cruiseprice.model.TravelService

import java.math.BigDecimal

data class AdditionalBooking(
        @SerializedName("service_list") val services: List<TravelService>? = null,
        @SerializedName("amount_total") val amountTotal: BigDecimal? = null,
        @SerializedName("balance") val balances: List<AddOnBalance>? = null,
        @SerializedName("fineprint") val finePrints: List<String>? = null
)
