/*
 * Teaser exposing the MyDayTeaserData list read from JSON key data. getData returns that list,
 * which defaults to an empty list.
 */
package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.data.MyDayTeaserData

class MyDayTeaser(
    @SerializedName("data")
    val teaserData: List<MyDayTeaserData> = listOf()
) :
    Teaser() {
    override fun getData(): List<MyDayTeaserData> = teaserData
}
