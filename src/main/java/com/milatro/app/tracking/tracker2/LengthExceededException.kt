/*
 * Reports a string longer than the fixed limit for its kind, putting the kind, value, actual
 * length and limit into the message.
 */
package com.milatro.app.tracking.tracker2

internal data class LengthExceededException(
    private val value: String,
    private val maxLength: MaxLength,
) : Tracker2Exception(
    "Length exceeded." +
        " type=${maxLength.name}," +
        " value=$value," +
        " length=${value.length}," +
        " max=${maxLength.length}"
) {

    enum class MaxLength(val length: Int) {
        EVENT_NAME(40),
        PAGE_NAME(300),
        PARAM_NAME(40),
        PARAM_VALUE(100),
        ;
    }
}
