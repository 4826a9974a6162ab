/*
 * Gson model for one spa treatment's reservation status, carrying both a text status and a numeric
 * status code.
 */
package com.milatro.app.ui.spa.model.reservationstatus

import com.google.gson.annotations.SerializedName

data class SpaReservationStatus(
    @SerializedName("type")
    val type: String,
    @SerializedName("spaTreatmentId")
    val spaTreatmentId: String,
    @SerializedName("mpi")
    val mpi: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
