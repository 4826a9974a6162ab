/*
 * Maps a JSON booking count and inbound and outbound train item lists through Gson.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

data class TrainTravelInfo(
    @SerializedName("numberOfBookings")
    val numberOfBookings: Int = 0,
    @SerializedName("inbound")
    val inbound: List<TrainInfoItem>? = null,
    @SerializedName("outbound")
    val outbound: List<TrainInfoItem>? = null
) {
    fun hasTrainInfoForMember(memberId: Long): Boolean {
        // True if any item in either list has memberId in its mpis; a null list or null mpis
        // counts as no match.
        return inbound?.firstOrNull { it.mpis?.contains(memberId) ?: false } != null
                || outbound?.firstOrNull { it.mpis?.contains(memberId) ?: false } != null
    }
}
