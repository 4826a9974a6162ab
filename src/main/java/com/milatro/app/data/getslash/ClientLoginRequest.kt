/*
 * Login payload that Gson writes under the annotated keys; reservationId and hash may be null,
 * bookingId may not.
 */
package com.milatro.app.data.getslash

import com.google.gson.annotations.SerializedName
import com.milatro.app.rest.gson.GetSlashJsonData

data class ClientLoginRequest(
    @SerializedName("reservationId") val reservationId: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("bookingId") val bookingId: Int
) : GetSlashJsonData
