/*
 * Wraps the JSON "list" array of booking option conflicts, which may be null.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class BookingOptionConflictList (
    @SerializedName("list")
    val list: List<BookingOptionConflict>?
)
