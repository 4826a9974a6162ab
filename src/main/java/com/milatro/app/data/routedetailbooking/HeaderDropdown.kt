/*
 * Holds a list header's string resource id, which defaults to -1; its checked flag is kept out of
 * the parcel.
 */
package com.milatro.app.data.routedetailbooking

import android.os.Parcelable
import androidx.annotation.StringRes
import com.milatro.app.adapter.AdapterModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderDropdown(
    @StringRes val textRes: Int = -1
) : AdapterModel, Parcelable {

    @IgnoredOnParcel
    var checked: Boolean = false

}
