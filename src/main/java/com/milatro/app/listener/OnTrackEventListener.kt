/*
 * Creates an OnTrackWebLinkListener whose section is fixed to the given string.
 */
package com.milatro.app.listener

fun createWebLinkListener(section: String): OnTrackWebLinkListener {
    return object : OnTrackWebLinkListener {
        override fun getSection(): String = section
    }
}
