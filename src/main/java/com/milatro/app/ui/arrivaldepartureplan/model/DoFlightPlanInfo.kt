/*
 * Gson model of a plan response, holding participants, flight and bus containers and agency
 * contact; agencyTuicInternal defaults to true.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

data class DoFlightPlanInfo(
    @SerializedName("participantShortList")
    val participantShortList: List<Participant>? = null,
    @SerializedName("flightContainer")
    val flightContainer: FlightContainer? = null,
    @SerializedName("busContainer")
    val busContainer: FlightContainer? = null,
    @SerializedName("agencyPhoneNumber")
    val agencyPhoneNumber: String? = null,
    @SerializedName("agencyTuicInternal")
    val agencyTuicInternal: Boolean = true
) {
    // Flight info only counts when there is no bus transfer
    fun hasFlightInfoForMember(mpis: Long): Boolean {
        // Elvis binds tighter than &&, so a null or empty bus container passes and then a null
        // flight container yields false; an empty bus container plus an inbound item with this
        // mpis gives true.
        return (busContainer?.isEmpty() ?: true) &&
                flightContainer?.hasFlightInfoForMember(mpis) ?: false
    }
}
