/*
 * Gson model splitting flight items into inbound and outbound lists, either of which may be null.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

data class FlightContainer(
    @SerializedName("inbound")
    val inbound: List<FlightInfoItem>? = null,
    @SerializedName("outbound")
    val outbound: List<FlightInfoItem>? = null
) {
    /**
     * Elvis binds before !=, so this is true when any inbound item, or failing that any outbound
     * item, lists this mpis.
     */
    fun hasFlightInfoForMember(mpis: Long): Boolean =
        inbound?.firstOrNull { it.mpis?.contains(mpis) == true }
            ?: outbound?.firstOrNull { it.mpis?.contains(mpis) == true } != null

    fun isEmpty(): Boolean = inbound.isNullOrEmpty() && outbound.isNullOrEmpty()
}
