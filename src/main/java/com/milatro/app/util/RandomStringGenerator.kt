/*
 * Builds a random string of the given length from 62 letters and digits. A length of zero or less
 * gives an empty string.
 */
package com.milatro.app.util

import kotlin.random.Random

object RandomStringGenerator {

    fun generateRandomString(length: Int): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { chars[Random.nextInt(chars.size)] }
            .joinToString("")
    }
}
