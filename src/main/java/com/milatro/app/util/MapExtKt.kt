/*
 * Stores the entry only when the key and value are both non-null.
 */
package com.milatro.app.util

fun <K, V> MutableMap<K, V>.putIfNotNull(key: K?, value: V?) {
    if (key != null && value != null) {
        this[key] = value
    }
}
