package com.milatro.app.util

/**
 * Wrapper for a value that can be consumed only once.
 */
open class SingleUseEvent<out T>(private val content: T?) {

    private var consumed = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // After the first call this always returns null, so null content cannot be told apart from
        // content already consumed.
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
