/*
 * Gson model for one booked travel service, holding its operator contact details and its price
 * lines.
 */
package com.milatro.app.ui.cruiseprice.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses, and
 * any field missing from the JSON keeps its default, with showAmount staying true; amount is a
 * BigDecimal so decimal prices are parsed without binary rounding.
 */
data class TravelService(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("mpis") val mpis: List<Long>? = null,
    @SerializedName("amount") val amount: BigDecimal? = null,
    @SerializedName("show_amount") val showAmount: Boolean = true,
    @SerializedName("tourCode") val tourCode: String? = null,
    @SerializedName("operatorName") val operatorName: String? = null,
    @SerializedName("operatorCode") val operatorCode: String? = null,
    @SerializedName("operatorPostalCode") val operatorPostalCode: String? = null,
    @SerializedName("operatorCity") val operatorCity: String? = null,
    @SerializedName("operatorPhone") val operatorPhone: String? = null,
    @SerializedName("operatorEmail") val operatorEmail: String? = null,
    @SerializedName("prices") val prices: List<ServicePrice>? = null,
)
