/*
 * Launches SplashActivity, checks that it asks the phone with "/phone/request_countdown", then
 * hands it the phone's answer built by WatchSystem.countdownAnswer. A countdown opens
 * CountdownActivity with the end time; an answer of -1 opens CountdownNotAvailableActivity, whose
 * label follows the on-ship flag. With no phone it shows a toast, finishes and sends nothing.
 * WearableStandIn is reset after each test because its recorded state lives outside the test
 * instance.
 */
package com.milatro.wear.activity

import android.os.Looper
import android.widget.TextView
import com.eyet.meinschiff.R
import com.milatro.wear.start.WatchSystem
import com.milatro.wear.start.WearTestRunner
import com.milatro.wear.start.WearableStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(WearTestRunner::class)
@Config(qualifiers = "de", shadows = [WearableStandIn::class], instrumentedPackages = ["com.google.android.gms.wearable.Wearable"])
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = WearableStandIn.reset()

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling lets the splash send its request before the sent messages are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun asksThePhoneAndOpensTheCountdown() {
        val splash = launch()
        assertEquals(listOf("/phone/request_countdown"), WearableStandIn.sent)
        // Three days ahead, at 86,400,000 ms per day. countdownAnswer therefore marks the answer
        // as available and not expired.
        val end = System.currentTimeMillis() + 86_400_000L * 3
        // The answer is passed straight to the splash's onDataChanged, the way the data client
        // delivers a changed item.
        splash.onDataChanged(WatchSystem.countdownAnswer(end))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CountdownActivity::class.java.name, next.component!!.className)
        // The 0 default makes the check fail when the end extra is missing.
        assertEquals(end, next.getLongExtra("com.milatro.shared.countdown_expires_on", 0))
    }

    // No countdown (the phone sends -1), or the user on the ship: the not-available screen says which.
    @Test
    fun withoutCountdownOpensTheNotAvailableScreen() {
        // Each pair launches a fresh splash. The -1 sets available to false, and the on-ship flag
        // selects the expected label.
        listOf(false to "Kein Countdown vorhanden.", true to "Sie sind an Bord.").forEach { (onShip, label) ->
            launch().onDataChanged(WatchSystem.countdownAnswer(-1, onShip))
            val next = shadowOf(app).nextStartedActivity
            assertEquals(CountdownNotAvailableActivity::class.java.name, next.component!!.className)
            // The not-available screen is built from the started intent so that the label it shows
            // can be read.
            val screen = Robolectric.buildActivity(CountdownNotAvailableActivity::class.java, next).setup().get()
            assertEquals(label, screen.findViewById<TextView>(R.id.set_countdown_label_tv).text.toString())
        }
    }

    @Test
    fun withoutPhoneSaysSoAndCloses() {
        WearableStandIn.phoneConnected = false
        val splash = launch()
        assertEquals("Kein verbundenes Gerät gefunden", ShadowToast.getTextOfLatestToast())
        assertTrue(splash.isFinishing)
        assertTrue(WearableStandIn.sent.isEmpty())
    }
}
