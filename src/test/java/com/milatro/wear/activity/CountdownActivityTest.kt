/*
 * Starts CountdownActivity with an end a given span from now and reads the day count, the day
 * label and the hour count it shows. The cases cover dropped minutes, the singular label and an
 * end already past.
 */
package com.milatro.wear.activity

import android.content.Intent
import android.widget.TextView
import com.eyet.meinschiff.R
import com.milatro.wear.start.WearTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(WearTestRunner::class)
@Config(qualifiers = "de")
class CountdownActivityTest {

    private fun shown(left: Duration): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CountdownActivity::class.java)
            .putExtra("com.milatro.shared.countdown_expires_on", System.currentTimeMillis() + left.toMillis())
        val activity = Robolectric.buildActivity(CountdownActivity::class.java, intent).setup().get()
        return listOf(R.id.countdown_days, R.id.countdown_days_description, R.id.countdown_hours)
            .map { activity.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun showsDaysAndHoursLeft() {
        assertEquals(listOf("12", "Tage", "5"), shown(Duration.ofDays(12).plusHours(5).plusMinutes(1)))
        // One day and 30 minutes shows "1", the singular "Tag" and 0 hours, because the minutes
        // are dropped.
        assertEquals(listOf("1", "Tag", "0"), shown(Duration.ofDays(1).plusMinutes(30)))
        // 23 hours and 59 minutes stays at 0 days and 23 hours and is not rounded up to a day.
        assertEquals(listOf("0", "Tage", "23"), shown(Duration.ofHours(23).plusMinutes(59)))
        // An end three hours in the past shows zeros, never negative numbers.
        assertEquals(listOf("0", "Tage", "0"), shown(Duration.ofHours(-3)))
    }
}
