package com.milatro.app.ui.excursions.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 *
 * The response for the excursions can return different price types which also includes
 * different details (specific to it, eg "refund").
 * Each of the 3 types per tour (good, better, best) holds a list of details
 * (adult, child, bulk). (see [PriceType])
 *
 */
data class PriceTypeDetail(
    @SerializedName("type")
    val type: String?,
    @SerializedName("original")
    val original: BigDecimal?,
    @SerializedName("refund")
    val refund: BigDecimal?,
    @SerializedName("userPrice")
    val userPrice: BigDecimal?,
) : Parcelable {

    companion object {
        /**
         * These values are matched against type in the PriceType lookups, e.g.
         * getPriceTypeDetail(GOOD, ADULT).
         */
        const val ADULT: String = "adult"
        const val CHILD: String = "child"
        const val BULK: String = "bulk"

        @JvmField
        val CREATOR: Parcelable.Creator<PriceTypeDetail> =
            object : Parcelable.Creator<PriceTypeDetail> {
                // Reads in exactly the order writeToParcel writes. Each BigDecimal is restored
                // through Java serialization.
                override fun createFromParcel(source: Parcel) =
                    PriceTypeDetail(
                        source.readString(),
                        source.readSerializable() as BigDecimal?,
                        source.readSerializable() as BigDecimal?,
                        source.readSerializable() as BigDecimal?
                    )

                override fun newArray(size: Int): Array<PriceTypeDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: type, original, refund, userPrice. Null amounts go
     * through writeSerializable as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeSerializable(original)
        dest.writeSerializable(refund)
        dest.writeSerializable(userPrice)
    }
}
