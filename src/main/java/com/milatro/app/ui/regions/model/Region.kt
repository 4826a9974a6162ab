/*
 * A Gson-mapped region with an optional type id and name. Its teaser list is returned unchanged by
 * getContent for ContentPagerAdapter.
 */
package com.milatro.app.ui.regions.model

import com.google.gson.annotations.SerializedName
import com.milatro.app.adapter.ContentPagerAdapter
import com.milatro.app.data.Teaser

class Region (
    @SerializedName("id") val id: RegionType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("content") private val content: List<Teaser> = emptyList()
) : ContentPagerAdapter.ContentHolder {
    override fun getContent(): List<Teaser> = content
}
