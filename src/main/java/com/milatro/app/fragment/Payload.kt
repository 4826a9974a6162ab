/*
 * Gson maps a JSON "user" field into this optional user holder.
 */
package com.milatro.app.fragment

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("user") val user: User?
)
