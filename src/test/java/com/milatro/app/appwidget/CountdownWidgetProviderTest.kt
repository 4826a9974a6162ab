/*
 * Runs the countdown home screen widget under German resources. Each widget() call writes a
 * countdown, or none, into the app's shared preferences under countdown. It then places a new
 * widget through Robolectric's AppWidgetManager shadow, so the provider draws that state. texts()
 * reads the days, day label, hours, hour label and action label in that order. The test covers a
 * countdown ahead, one under a day, one in the past and none at all, and then checks where a click
 * on the widget leads.
 */
package com.milatro.app.appwidget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.data.Countdown
import com.milatro.app.di.AppModule
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.myarea.MyAreaActivity
import com.milatro.app.ui.regions.model.RegionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class CountdownWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    // Places a widget while [countdown] is the stored one.
    private fun widget(countdown: Countdown?): View {
        // A null value removes the key, which is the no-countdown case. commit writes
        // synchronously, so the provider already sees the value when the widget is created.
        AppModule.provideSharedPreferences(app).edit().putString("countdown", countdown?.toStorageFormat()).commit()
        // createWidget runs the provider's update for the new widget, and getViewFor returns the
        // views it drew.
        return widgets.getViewFor(widgets.createWidget(CountdownWidgetProvider::class.java, R.layout.appwidget_countdown))
    }

    private fun View.texts() = listOf(R.id.countdown_days_tv, R.id.countdown_days_text_tv, R.id.countdown_hours_tv,
        R.id.countdown_hours_text_tv, R.id.countdown_active_action_tv).map { findViewById<TextView>(it).text.toString() }

    private fun countdownIn(duration: Duration) = Countdown(Instant.now().plus(duration), RegionType.defaultType())

    @Test
    fun theWidgetCountsDownToTheCruise() {
        // Ten days, 5 hours and 30 minutes ahead shows 10 days and 5 hours; the 30 minutes are
        // dropped.
        val ahead = widget(countdownIn(Duration.ofDays(10).plusHours(5).plusMinutes(30)))
        assertEquals(listOf("10", "Tage", "5", "Stunden", "Countdown ändern"), ahead.texts())
        // 210 minutes is 3 h 30 min, so 0 days and 3 hours. A countdown a day in the past shows
        // zeros, and its action still reads ändern.
        assertEquals(listOf("0", "Tage", "3", "Stunden", "Countdown ändern"), widget(countdownIn(Duration.ofMinutes(210))).texts())
        assertEquals(listOf("0", "Tage", "0", "Stunden", "Countdown ändern"), widget(countdownIn(Duration.ofDays(-1))).texts())
        // With no stored countdown the action label changes to anlegen.
        assertEquals(listOf("0", "Tage", "0", "Stunden", "Countdown anlegen"), widget(null).texts())

        ahead.findViewById<View>(R.id.countdown_root_ll).performClick()
        // My area opens with its parent, home, below it.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(HomeActivity::class.java.name, MyAreaActivity::class.java.name), opened)
    }
}
