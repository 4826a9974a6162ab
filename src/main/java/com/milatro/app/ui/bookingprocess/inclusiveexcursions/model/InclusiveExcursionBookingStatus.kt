/*
 * Top-level JSON response for inclusive excursion booking: the booking itself, its selectable
 * options, mpi bookings and legal notes, each declared nullable.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveExcursionBookingStatus (
    @SerializedName("inclusiveBooking")
    val inclusiveBooking: InclusiveBooking?,
    @SerializedName("bookingOptionList")
    val bookingOptionList: BookingOptionList?,
    @SerializedName("mpiBookingList")
    val mpiBookingList: MpiBookingList?,
    @SerializedName("legalNoteList")
    val legalNoteList: LegalNoteList?
)
