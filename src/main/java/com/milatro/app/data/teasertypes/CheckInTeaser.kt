/*
 * Teaser carrying one Gson-parsed CheckInState for each check-in progress stage, each under its
 * own JSON key.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser

class CheckInTeaser(
    @SerializedName("manifestIncomplete")
    val manifestIncomplete: CheckInState?,
    @SerializedName("paymentIncomplete")
    val paymentIncomplete: CheckInState?,
    @SerializedName("checkInIncomplete")
    val checkInIncomplete: CheckInState?,
    @SerializedName("checkInComplete")
    val checkInComplete: CheckInState?
)  : Teaser() {

    /**
     * Gson skips transient fields, so these three flags start false after parsing and change only
     * when code sets them.
     */
    @Transient
    var manifestCompleted = false

    @Transient
    var paymentCompleted = false

    @Transient
    var checkInCompleted = false
}
