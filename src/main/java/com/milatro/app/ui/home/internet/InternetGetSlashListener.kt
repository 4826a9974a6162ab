/*
 * Declares a listener interface that has no members.
 */
package com.milatro.app.ui.home.internet

interface InternetGetSlashListener {
}
