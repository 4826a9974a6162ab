/*
 * Runs the offline screen under German resources. The test stores a selected trip and two sync
 * records, then starts the activity with no internet. It waits for the last-updated label and
 * checks that the label and the trip texts come from the stored data. After that it restores
 * internet and checks that resuming sends the user home on a new task. The @After clears the
 * selected trip in the shared settings so that later tests start without one.
 */
package com.milatro.app.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.ConfigSettings
import com.milatro.app.greendao.SyncInfo
import com.milatro.app.settings.AppSettingsPrefs
import com.milatro.app.start.texts
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.login.AccountProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.LocalDateTime
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class OfflineActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication

    @After
    fun reset() {
        (ConfigSettings.getInstance().appSettings as AppSettingsPrefs).selectedTrip = null
    }

    /**
     * The shadow ConnectivityManager reports these capabilities for the active network; a set
     * without NET_CAPABILITY_INTERNET counts as offline.
     */
    private fun internet(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun offlineItShowsTheStoredTripAndTheSyncAgeOnlineItReturnsHome() {
        (ConfigSettings.getInstance().appSettings as AppSettingsPrefs).selectedTrip =
            AccountProvider.SelectedTrip(ship = "Mein Schiff 1", title = "Mittelmeer mit Mallorca", dates = "02.05. - 09.05.2026",
                endDate = LocalDateTime.of(2026, 5, 9, 8, 0))
        val syncs = app.daoSession.get().syncInfoDao
        // One sync is three hours old and one five minutes old. The label expected below, Vor 5
        // Minuten, shows that the screen uses the newest sync.
        syncs.insert(SyncInfo(System.currentTimeMillis() - 3 * 3_600_000L))
        syncs.insert(SyncInfo(System.currentTimeMillis() - 5 * 60_000L))

        internet(online = false)
        val offline = Robolectric.buildActivity(OfflineActivity::class.java).setup()
        val label = offline.get().findViewById<TextView>(R.id.toolbar_tv_last_updated)
        // The label fills in asynchronously. Each round moves the main looper on by 100 ms and
        // then sleeps 50 ms so background work can post its result. After at most 60 rounds, about
        // 9 seconds, the assertion runs anyway.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (label.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("Vor 5 Minuten", label.text.toString())
        assertEquals(listOf("Mittelmeer mit Mallorca", "Mein Schiff 1", "02.05. - 09.05.2026"),
            texts(offline.get().findViewById(R.id.offline_content)))
        // While offline, the screen starts no other activity.
        assertEquals(null, shadowOf(offline.get()).nextStartedActivity)

        internet(online = true)
        // Pausing and resuming makes the screen check connectivity again; now that it is online,
        // it starts home.
        offline.pause().resume()
        val home = shadowOf(offline.get()).nextStartedActivity
        // The activity is torn down before the assertions, which only read the intent captured
        // above.
        offline.pause().stop().destroy()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // CLEAR_TASK together with NEW_TASK removes the offline screen and anything under it, so
        // back does not return to it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }
}
