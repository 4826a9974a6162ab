/*
 * The two kinds of login lockout an error response can report.
 */
package com.milatro.app.ui.auth.model

enum class LockoutType {
    LAST_CREDENTIALS_LOCKOUT,

    ANY_CREDENTIALS_LOCKOUT,
}
