/*
 * Drives WearListenerService under Robolectric by handing it wearable messages and checking the
 * result. One test checks which activity a start message opens, the other what countdown data it
 * puts for the watch. send builds a MessageEvent for a path and runs the main looper so that
 * posted work finishes. started drains the activities the app has started. WearableStandIn,
 * installed as the shadow of Wearable, records the data items the service puts.
 */
package com.milatro.app.service

import android.content.Intent
import android.os.Looper
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.MessageEvent
import com.milatro.app.TUICApplication
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.Countdown
import com.milatro.app.di.AppModule
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.myarea.MyAreaActivity
import com.milatro.app.ui.regions.model.RegionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [WearableStandIn::class], instrumentedPackages = ["com.google.android.gms.wearable.Wearable"])
class WearListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val service = Robolectric.buildService(WearListenerService::class.java).create().get()

    private fun send(path: String) {
        service.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = path
            override fun getData() = ByteArray(0)
            override fun getSourceNodeId() = "watch-1"
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * generateSequence stops at the first null, so this pops every queued started intent; it also
     * empties the queue, so a later call sees only new starts.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun startOpensMyAreaForAGuestAndHomeWithASession() {
        send("/phone/start")
        // Without a session, Home may start as well; exactly one other activity must start, and it
        // must be MyAreaActivity carrying the window-flags extra.
        val guest = started().single { it.component!!.className != HomeActivity::class.java.name }
        assertEquals(MyAreaActivity::class.java.name, guest.component!!.className)
        assertTrue(guest.hasExtra("com.eyet.meinschiff.ADD_WINDOW_FLAGS"))

        // An identity token counts as a session: now exactly one start, Home, with
        // FLAG_ACTIVITY_NEW_TASK as Android requires for an activity started from a service.
        ConfigSettings.getInstance().sessionPrefs.identityToken = "hash"
        send("/phone/start")
        val user = started().single()
        assertEquals(HomeActivity::class.java.name, user.component!!.className)
        assertTrue(user.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aCountdownRequestPutsTheCountdownForTheWatch() {
        send("/phone/request_countdown")
        // With no stored countdown the expiry is -1. putItems lives in a companion object and
        // keeps earlier requests, so only the last one is read.
        assertEquals(-1L, DataMap.fromByteArray(WearableStandIn.putItems.last().data).getLong("com.milatro.shared.countdown_expires_on"))

        // Twelve days ahead, stored in Countdown's own storage format under "countdown"; commit()
        // writes at once, so the service reads it on the next message.
        val cruise = Instant.now().plus(Duration.ofDays(12))
        AppModule.provideSharedPreferences(app).edit()
            .putString("countdown", Countdown(cruise, RegionType.defaultType()).toStorageFormat()).commit()
        send("/phone/request_countdown")
        val item = WearableStandIn.putItems.last()
        // The response goes to the path the watch listens on, carrying the expiry in epoch
        // milliseconds and an off-ship flag.
        assertEquals("/wear/response_countdown", item.uri.path)
        val data = DataMap.fromByteArray(item.data)
        assertEquals(cruise.toEpochMilli(), data.getLong("com.milatro.shared.countdown_expires_on"))
        assertFalse(data.getBoolean("com.milatro.shared.is_user_on_ship"))
    }
}
