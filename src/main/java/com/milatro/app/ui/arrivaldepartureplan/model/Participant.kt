/*
 * Gson-mapped participant record; absent mpi or name fields stay null.
 */
package com.milatro.app.ui.arrivaldepartureplan.model

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("mpi")
    val mpi: Long? = null,

    @SerializedName("name")
    val name: String? = null
)
