/*
 * Gson model for a web message, with event plus nullable origin and payload, mapped by JSON key.
 */
package com.milatro.app.fragment

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("origin")
    val origin: String?,

    @SerializedName("event")
    val event: Event,

    @SerializedName("payload")
    val payload: Payload?
) {

}
