package com.milatro.app.fragment

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user of a web app message; emailHash stays null when the JSON has no such key.
 */
data class User(
    @SerializedName("emailHash") val emailHash: String?
)
