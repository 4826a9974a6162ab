/*
 * Checks that replacePlaceholders fills the $-prefixed placeholders in a URL from a Member and a
 * Ship, and leaves nothing in their place when both are null.
 */
package com.milatro.app.util

import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import org.junit.Assert.assertEquals
import org.junit.Test

class ReplacerTest {

    @Test
    fun placeholdersAreFilledFromMemberAndShip() {
        // Only the first and last names matter here; they fill $first_name and $last_name.
        val member = Member(1L, 1L, "Anna", "Berg", null, null, false, false, false, null, null, null, null, null,
            null, null, null, null, null, false, false, true, null, null, false, false)
        // The 7 and the trip name given here fill $process_number and $trip_name.
        val ship = Ship(1L, "s1", "C", "Nordland", 7, true)

        assertEquals(
            "https://x.example/?n=Anna+Berg&p=7&t=Nordland",
            "https://x.example/?n=\$first_name+\$last_name&p=\$process_number&t=\$trip_name".replacePlaceholders(member, ship)
        )
    }

    @Test
    fun missingMemberAndShipLeaveEmptyValues() {
        // With no member, "$first_name" is removed rather than left in the text, so "Hallo
        // $first_name!" becomes "Hallo !".
        assertEquals("Hallo !", "Hallo \$first_name!".replacePlaceholders(null, null))
    }
}
