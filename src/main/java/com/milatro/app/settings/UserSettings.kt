/*
 * Exposes user settings as mutable properties, here tracking opt-out.
 */
package com.milatro.app.settings

interface UserSettings {

    var trackingDisabled: Boolean
}
