/*
 * A legal note's id and text, both nullable, as parsed from JSON.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class LegalNote(
    @SerializedName("legalNoteId")
    val legalNoteId: String?,
    @SerializedName("note")
    val note: String?
)
