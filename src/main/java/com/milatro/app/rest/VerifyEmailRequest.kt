/*
 * Request body that Gson serializes with the JSON keys "code", "email", "accessToken" and "sub".
 */
package com.milatro.app.rest

import com.google.gson.annotations.SerializedName

data class VerifyEmailRequest(
        @SerializedName("code")
        private val code: String,
        @SerializedName("email")
        private val email: String,
        @SerializedName("accessToken")
        private val accessToken: String,
        @SerializedName("sub")
        private val sub: String
    ) {
}
