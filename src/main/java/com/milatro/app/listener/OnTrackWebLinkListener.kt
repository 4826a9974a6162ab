/*
 * Declares a listener that supplies a section name and, by default, tracks contact links as
 * analytics events under "Kontakt".
 */
package com.milatro.app.listener

import com.milatro.app.TUICApplication

fun interface OnTrackWebLinkListener {
    fun getSection(): String

    fun trackWebLink(scheme: String) {
        val type: String
        val category: String

        // Only mailto and tel are tracked; any other scheme returns early. For example, section
        // "info" with "tel" sends category "Anruf" and label "info_Telefonnummer".
        when (scheme) {
            "mailto" -> {
                type = "E-Mail"
                category = "Email"
            }
            "tel" -> {
                type = "Telefonnummer"
                category = "Anruf"
            }
            else -> {
                type = null ?: return
                category = null ?: return
            }
        }

        val fullSection = "${getSection()}_$type"

        TUICApplication.getAnalytics().tracker.trackEvent("Kontakt", category, fullSection)
    }
}
