/*
 * Entry read from JSON with Gson, where each nullable field matches its serialized name.
 */
package com.milatro.app.data.excursions

import com.google.gson.annotations.SerializedName

data class ExcursionBrochureInfo(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("pdfUrlPath")
    val pdfUrlPath: String? = null
) {
    companion object {
        /**
         * Value of type that marks an entry as an excursion brochure.
         */
        const val ENTRY_TYPE_EXCURSION_BROCHURE: String = "excursion_brochure"
    }
}
