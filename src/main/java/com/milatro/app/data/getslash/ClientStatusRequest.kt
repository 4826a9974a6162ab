/*
 * Status query payload; Gson writes the nullable reservationId and hash under their annotated
 * keys.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName
import com.milatro.app.rest.gson.GetSlashJsonData

data class ClientStatusRequest(
    @SerializedName("reservationId") val reservationId: String?,
    @SerializedName("hash") val hash: String?
) : GetSlashJsonData
