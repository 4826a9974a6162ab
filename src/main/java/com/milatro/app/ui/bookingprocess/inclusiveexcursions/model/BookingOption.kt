/*
 * Holds one bookable date and time slot with its remaining vacancy count, parsed from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.milatro.app.ui.bookingprocess.inclusiveexcursions.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingOption(
    @SerializedName("bookingOptionId")
    val bookingOptionId: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("vacancyCount")
    val vacancyCount: Int
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingOptionId)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeInt(vacancyCount)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingOption> {
        override fun createFromParcel(parcel: Parcel): BookingOption {
            return BookingOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingOption?> {
            return arrayOfNulls(size)
        }
    }

}
