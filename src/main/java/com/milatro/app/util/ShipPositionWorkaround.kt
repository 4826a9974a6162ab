package com.milatro.app.util

object ShipPositionWorkaround {
    // Replaces Unicode replacement characters left by a broken text encoding
    fun repairCorruptedSymbols(text: String): String {
        // Every U+FFFD is replaced, and all other characters pass through unchanged.
        return text
            .replace("\uFFFD", "°")
            .replace("\uFFFD", "´")
            .replace("\uFFFD", "°")
            .replace("\uFFFD", "´")
    }
}
