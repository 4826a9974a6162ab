/*
 * Request body carrying only the access token, serialized as accessToken.
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("accessToken")
    val accessToken: String,
)
