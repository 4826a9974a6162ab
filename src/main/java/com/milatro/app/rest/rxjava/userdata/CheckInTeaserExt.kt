/*
 * Adapts a check-in teaser to one member by patching its four optional states in place, skipping
 * null ones. applyRequestorToStates rewrites each state's questionnaire button from member data,
 * and replaceUrlsInAllStates fills placeholders in every button's navigation URL from member and
 * ship.
 */
package com.milatro.app.rest.rxjava.userdata

import android.net.Uri
import com.milatro.app.TUICApplication
import com.milatro.app.data.teasertypes.CheckInButtonState
import com.milatro.app.data.teasertypes.CheckInState
import com.milatro.app.data.teasertypes.CheckInTeaser
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import com.milatro.app.ui.home.menu.HealthQuestionnaireState
import com.milatro.app.util.replacePlaceholders
import com.milatro.app.util.appendTrackingFalse

/**
 * Members without the wheelchair flag lose the questionnaire button entirely; otherwise an
 * existing one shows the seat code and questionnaire status keyed by ticket number.
 */
private fun updateCheckInState(state: CheckInState, member: Member) {
    if (!member.isWheelchair) {
        state.questionnaire = null
    } else {
        state.questionnaire?.run {
            subline = member.seatCode
            alert = HealthQuestionnaireState.isConfirmationRequired(member.ticketNumber)
            checked = HealthQuestionnaireState.isCompleted(member.ticketNumber)
            // Navigation survives only for a member flagged deleted; for anyone else the button
            // leads nowhere.
            if (!member.isDeleted) {
                navigation = null
            }
        }
    }
}

fun CheckInTeaser.applyRequestorToStates(requestor: Member) {
    setOf(
        manifestIncomplete,
        paymentIncomplete,
        checkInIncomplete,
        checkInComplete
    ).filterNotNull().forEach {
        updateCheckInState(it, requestor)
    }
}

private fun replaceNavigationUrl(state: CheckInButtonState, member: Member, ship: Ship) {
    state.navigation?.url?.let { url ->
        var urlWithReplacedPlaceholders = url
            .replacePlaceholders(member, ship)
        // With analytics push enabled, the URL is reparsed and passed through appendTrackingFalse.
        if (TUICApplication.getAnalytics().isPushEnabled) {
            val builder: Uri.Builder = Uri.parse(urlWithReplacedPlaceholders).buildUpon()
            urlWithReplacedPlaceholders = builder.appendTrackingFalse().toString()
        }
        state.navigation?.url = urlWithReplacedPlaceholders
    }
}

fun CheckInTeaser.replaceUrlsInAllStates(requestor: Member, ship: Ship) {
    setOf(
        manifestIncomplete,
        paymentIncomplete,
        checkInIncomplete,
        checkInComplete
    ).flatMap {
        // A null state yields four nulls here, which filterNotNull then drops along with missing
        // buttons.
        val manifest = it?.manifest
        val payment = it?.payment
        val checkIn = it?.checkIn
        val questionnaire = it?.questionnaire
        setOf(manifest, payment, checkIn, questionnaire)
    }.filterNotNull().forEach { state ->
        replaceNavigationUrl(state, requestor, ship)
    }
}
