package com.milatro.app.util.session

/**
 * The shore login's name and process number as the user chose to keep them. Equal values mean the
 * same credentials.
 */
data class SavedCredentials(
    val firstName: String,
    val lastName: String,
    val processNumber: String,
)
