/*
 * Gson model of one completion flag, read from JSON key completed.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class PassengerCheckIn(
    @SerializedName("completed")
    val isCompleted: Boolean
)
