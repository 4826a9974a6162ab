/*
 * Checks that a duration splits into whole days and whole hours, and that remainingUntil is
 * positive only for a moment still ahead.
 */
package com.milatro.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Duration

class DurationUtilsTest {

    @Test
    fun countdownDurationSplitsIntoDaysAndHours() {
        // Three days, 5 hours and 59 minutes give 3 and 5, because the leftover minutes never
        // round the hours up.
        val duration = Duration.ofDays(3).plusHours(5).plusMinutes(59)

        assertEquals(3, DurationUtils.getDays(duration))
        assertEquals(5, DurationUtils.getHours(duration))
    }

    @Test
    fun pastLockoutHasNoTimeRemaining() {
        // Offsets of a minute in each direction keep both checks clear of the time that passes
        // between reading the clock and making the call.
        assertTrue(DurationUtils.remainingUntil(System.currentTimeMillis() - 60_000) <= 0)
        assertTrue(DurationUtils.remainingUntil(System.currentTimeMillis() + 60_000) > 0)
    }
}
