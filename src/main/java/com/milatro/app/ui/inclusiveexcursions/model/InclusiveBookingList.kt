/*
 * Gson-mapped wrapper around a JSON "list" of per-excursion status entries; the list stays null
 * when absent.
 */
package com.milatro.app.ui.inclusiveexcursions.model

import com.google.gson.annotations.SerializedName

data class InclusiveBookingList constructor(
    @SerializedName("list")
    val list: List<InclusiveExcursionsStatus>? = null
)
