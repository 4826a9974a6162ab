/*
 * Equality, hashCode and toString use only the nullable reservationId and hash and ignore any
 * state inherited from Teaser. Null fields count as 0, so two teasers with both fields null are
 * equal and hash to 0.
 */
package com.milatro.app.ui.home.internet

import com.milatro.app.data.Teaser

class InternetTeaser : Teaser() {
    private var reservationId: String? = null
    private var hash: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternetTeaser) return false

        if (reservationId != other.reservationId) return false
        if (hash != other.hash) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reservationId?.hashCode() ?: 0
        result = 31 * result + (hash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InternetTeaser(reservationId=$reservationId, hash=$hash)"
    }
}
