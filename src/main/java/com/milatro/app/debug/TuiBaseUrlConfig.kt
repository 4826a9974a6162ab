/*
 * Lists the selectable backend environments, each with an id, a base URL and an API URL, and maps
 * a stored id back to its entry. Entries of the same stage share one base URL and differ only in
 * API URL.
 */
package com.milatro.app.debug

enum class TuiBaseUrlConfig(val id: String, val baseUrl: String, val apiUrl: String) {
    DEV_MS1N(
        "DEV_MS1N",
        "https://portal-alpha.vendor.example",
        "http://ship1-app.alpha.vendor.example"
    ),
    STAGE_MS1N(
        "STAGE_MS1N",
        "https://portal-beta.vendor.example",
        "http://ship1-app.beta.vendor.example"
    ),
    PRELIVE_MS1N(
        "PRELIVE_MS1N",
        "https://portal-gamma.vendor.example",
        "http://ship1-app.gamma.vendor.example"
    ),
    DEV_MS6(
        "DEV_MS6",
        "https://portal-alpha.vendor.example",
        "http://ship6-app.alpha.vendor.example"
    ),
    STAGE_MS6(
        "STAGE_MS6",
        "https://portal-beta.vendor.example",
        "http://ship6-app.beta.vendor.example"
    ),
    PRELIVE_MS6(
        "PRELIVE_MS6",
        "https://portal-gamma.vendor.example",
        "http://ship6-app.gamma.vendor.example"
    ),


    /**
     * Fallback for unmatched ids; both of its URLs are empty strings.
     */
    UNKNOWN("UNKNOWN", "", "");

    companion object {
        /**
         * Matches on id, which equals the constant name for each entry, so fromName("STAGE_MS6")
         * gives STAGE_MS6. Any unknown or misspelled id gives UNKNOWN instead of throwing as
         * valueOf would.
         */
        fun fromName(id: String): TuiBaseUrlConfig {
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }


}
