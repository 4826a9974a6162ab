/*
 * Request body carrying a reservation id and hash, plus fixed filter and children values.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName
import com.milatro.app.rest.gson.GetSlashJsonData

data class ClientBookingsRequest(
    @SerializedName("reservationId")
    val reservationId: String?,
    @SerializedName("hash")
    val hash: String?,
) : GetSlashJsonData {
    /**
     * Body properties, so they are serialized but excluded from equals, copy and the constructor.
     */
    @SerializedName("filter")
    val filter: String = FILTER_ALL

    @SerializedName("children")
    val children: Children = Children()

    data class Children(@SerializedName("*") val star: Short = 1)

    companion object {
        const val FILTER_ALL = "all"
    }
}
