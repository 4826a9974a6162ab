/*
 * Creates PhoneListenerService, hands it a countdown answer, and reads back the notification
 * posted under id 1337: its text and the titles of its wearable actions. Three answers are
 * checked: an end a day ahead, an end a minute past, and -1 for no countdown.
 */
package com.milatro.wear.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.milatro.wear.start.WatchSystem
import com.milatro.wear.start.WearTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(WearTestRunner::class)
@Config(qualifiers = "de")
class PhoneListenerServiceTest {

    private fun notified(expiresOn: Long): Pair<String, List<String>> {
        // Each call builds a fresh service, so every answer is handled on its own.
        val service = Robolectric.buildService(PhoneListenerService::class.java).create().get()
        service.onDataChanged(WatchSystem.countdownAnswer(expiresOn))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n: Notification = shadowOf(manager).getNotification(1337)
        // Pairing the text with the action titles lets a single assertEquals compare both.
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString() to
            NotificationCompat.WearableExtender(n).actions.map { it.title.toString() }
    }

    // The phone's answer becomes one notification; its text and actions follow the countdown.
    @Test
    fun dataChangeMakesTheNotification() {
        val now = System.currentTimeMillis()
        assertEquals("Ihr Countdown ist verfügbar." to listOf("Countdown anzeigen", "Auf dem Telefon öffnen"),
            notified(now + 86_400_000L))
        // An end a minute past falls in countdownAnswer's range of 1 until now and is flagged as
        // expired, so only the open-on-phone action remains.
        assertEquals("Ihr Countdown ist abgelaufen." to listOf("Auf dem Telefon öffnen"), notified(now - 60_000L))
        // With -1 the answer is neither available nor expired, and the only action offered is
        // setting up a countdown on the phone.
        assertEquals("Richten Sie einen Countdown ein." to listOf("Countdown auf dem Telefon einrichten"), notified(-1))
    }
}
