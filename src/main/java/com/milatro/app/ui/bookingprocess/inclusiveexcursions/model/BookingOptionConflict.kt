/*
 * Pairs a booking option id with the text describing its conflict, parsed from JSON and carried
 * between Android components as a Parcelable.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingOptionConflict(
    @SerializedName("bookingOptionId")
    val bookingOptionId: String?,
    @SerializedName("conflictText")
    val conflictText: String?
) : Parcelable {

    /**
     * Writes the id and then the text; createFromParcel must read them in the same order, or the
     * two strings swap on arrival.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingOptionId)
        parcel.writeString(conflictText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingOptionConflict> {
        override fun createFromParcel(parcel: Parcel): BookingOptionConflict {
            return BookingOptionConflict(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingOptionConflict?> {
            return arrayOfNulls(size)
        }
    }
}
