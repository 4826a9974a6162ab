package com.milatro.app.settings

/**
 * Converts values to and from the String kept in preferences; results are Any?, so callers cast
 * them.
 */
interface SerializeObject<T> {
    fun serialize(value: Any?): String
    fun deserialize(serialized: String?): Any?
}
