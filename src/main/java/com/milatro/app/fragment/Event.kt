package com.milatro.app.fragment

import com.google.gson.annotations.SerializedName

/**
 * Names equal the wire strings with dots replaced by underscores, which EventDeserializer relies
 * on.
 */
enum class Event {

    @SerializedName("AUTH.SIGN_IN")
    AUTH_SIGN_IN,

    @SerializedName("AUTH.SIGN_OUT")
    AUTH_SIGN_OUT,

    @SerializedName("AUTH.ERROR")
    AUTH_ERROR,

    /**
     * A fallback value if an unknown string is encountered.
     * This is not annotated with SerializedName("UNKNOWN").
     * It will be assigned if deserialization fails for any other enum name.
     */
    UNKNOWN
}
