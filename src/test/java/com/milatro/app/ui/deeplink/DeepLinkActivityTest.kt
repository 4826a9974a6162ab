/*
 * Sends deep links to DeepLinkActivity as view intents and checks where each one lands. A link can
 * start HomeActivity with a navigation item, put a fragment in the activity's own content area,
 * start an external activity, or open nothing while the activity finishes. Each link first waits
 * for the config from the stub backend, which the activity finds through the config URL override
 * written into the app's settings. The static started-activity count is zeroed before each test,
 * so every link goes through that cold-start path.
 */
package com.milatro.app.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.activity.BaseActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.fragment.AppWebFragment
import com.milatro.app.fragment.RouteDetailFragment
import com.milatro.app.fragment.WebViewFragment
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.regions.RegionsFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class DeepLinkActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    /**
     * Built from the same providers the app uses, so the override written in open reaches the
     * config load.
     */
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    // A link opened on a cold start waits for the config; an activity an earlier test left started would skip that.
    @Before
    fun coldStart() {
        // The field is static, hence null as the receiver.
        BaseActivity::class.java.getDeclaredField("activeCount").apply { isAccessible = true }.setInt(null, 0)
    }

    @After
    fun stop() {
        backend.shutdown()
    }

    // Opens the link as Android delivers it, lets the config load and the link route; gives whether the
    // activity finished and the screen it shows.
    private fun open(link: String): Pair<Boolean, Fragment?> {
        settings.configUrlOverwrite = backend.configUrl()
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // A fixed wait with no early exit: 20 rounds of 100 ms main-looper time, each with a 30 ms
        // real sleep for work on other threads.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        val activity = controller.get()
        // Read before the controller tears the activity down.
        val shown = activity.isFinishing to activity.supportFragmentManager.findFragmentById(R.id.sub_content)
        controller.pause().stop().destroy()
        return shown
    }

    @Suppress("DEPRECATION")
    private fun homeItem(link: String): NavigationItem.Type? {
        open(link)
        // Fails with the link as its message when the start is not HomeActivity; the item type is
        // null when the intent carries no item.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(link, HomeActivity::class.java.name, started.component!!.className)
        return started.getParcelableExtra<SimpleNavigationItem>("com.eyet.meinschiff.NAV_ITEM")?.type
    }

    private fun shown(link: String) = open(link).second

    @Test
    fun eachHostOpensItsScreen() {
        assertEquals(NavigationItem.Type.myarea, homeItem("meinschiff://favorites"))
        // Both spellings lead to the same screen.
        assertEquals(NavigationItem.Type.myarea, homeItem("meinschiff://favourites"))
        assertEquals(NavigationItem.Type.club, homeItem("meinschiff://club"))
        assertEquals(NavigationItem.Type.trips, homeItem("meinschiff://trips"))
        assertEquals(NavigationItem.Type.search, homeItem("meinschiff://cruisesearch"))
        // The home link starts HomeActivity without an item.
        assertNull(homeItem("meinschiff://home"))

        assertTrue(shown("meinschiff://routes") is AppWebFragment)
        val offer = shown("meinschiff://offer?id=4711") as RouteDetailFragment
        // The offer id goes into the route URL's query and also becomes the screen id.
        assertEquals(backend.url("/api/nativeapp/route?id=4711"), offer.arguments!!.getString("url"))
        // The id is the screen's, the one the watchlist keeps.
        assertEquals("4711", offer.screenId)
        // The blog link's url parameter is percent-encoded and decoded before use.
        assertTrue(shown("meinschiff://blog?url=https%3A%2F%2Fblog.example%2Fnordland") is WebViewFragment)
        assertTrue(shown("meinschiff://region?region=kanaren") is RegionsFragment)

        open("meinschiff://survey?url=https%3A%2F%2Fumfrage.example%2Freise")
        // The survey link leaves the app; the started activity's data host comes from the decoded
        // url parameter.
        assertEquals("umfrage.example", shadowOf(app).nextStartedActivity.data!!.host)
        open("meinschiff://rating")
        // The rating link opens the store details link for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aBadOrUnknownLinkOpensNothing() {
        // A link without its required id, an unknown host, and a link in another scheme.
        for (link in listOf("meinschiff://offer", "meinschiff://kabine", "https://cruise.example/club")) {
            val (finished, shown) = open(link)
            assertTrue(link, finished)
            // Reading the next started activity also takes it off the queue, so a start here would
            // not carry over into the next round of the loop.
            assertNull(link, shadowOf(app).nextStartedActivity)
            assertNull(link, shown)
        }
    }
}
