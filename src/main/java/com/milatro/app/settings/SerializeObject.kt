package com.milatro.app.settings

/**
 * Converts values to and from the String kept in preferences; null where a value can't be
 * converted.
 */
interface SerializeObject<T> {
    fun serialize(value: T): String?
    fun deserialize(serialized: String): T?
}
