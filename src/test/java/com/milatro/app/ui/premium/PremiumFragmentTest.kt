/*
 * Checks the premium benefits screen in two setups. With the default backend, its headings and
 * content show, and a click on the video area starts a view intent for the video URI. In the
 * second test a separate server answers the premium document, failing once: the screen first shows
 * the error text with a retry button and no page heading, and after the tap it shows the loaded
 * page. The config is rewritten so that only the premium address goes to that server while every
 * other address still points to the backend.
 */
package com.milatro.app.ui.premium

import android.content.Intent
import android.view.View
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.configWith
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class PremiumFragmentTest {
    /**
     * lateinit because the second test builds HomeScreens with its own backend and config; every
     * test has to assign it before stop runs.
     */
    private lateinit var screens: HomeScreens
    /**
     * Answers requests in the order responses were enqueued: here the 500 first, then the
     * document.
     */
    private val premium = MockWebServer()

    @After
    fun stop() {
        screens.close()
        premium.shutdown()
    }

    @Test
    fun theHeaderAndTheContentShowAndTheVideoOpensYouTube() {
        screens = HomeScreens()
        val view = screens.open("Premium-Vorteile").requireView()
        val texts = HomeScreens.texts(view)

        assertTrue(texts.toString(), texts.containsAll(listOf("Premium-Vorteile", "Wohlfühlen auf See", "Ihre Vorteile an Bord",
            "Premium Alles Inklusive", "Mehr Platz an Bord", "Einfach ankommen und abschalten.", "Ein Gast auf der Nordlandroute")))
        view.findViewById<View>(R.id.video_fl_root).performClick()
        val started = shadowOf(screens.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("vnd.youtube://Xy7pQ2mLk8A", started.data.toString())
    }

    @Test
    fun aFailedLoadShowsTheErrorWithARetryThatLoadsThePage() {
        // The premium document's server fails once, then answers.
        premium.enqueue(MockResponse().setResponseCode(500))
        // The second answer is the same document the stub backend serves, read from a path
        // relative to the working directory.
        premium.enqueue(MockResponse().setBody(File("stubs/backend/data/api/nativeapp/premium.json").readText()))
        val backend = Backend.start()
        // The specific premium path has to be replaced before the general {{base}} placeholder,
        // because afterwards it would already be a backend URL and no longer match. trimEnd drops
        // the slash from url(""), so that "{{base}}/api/..." does not turn into a double slash.
        screens = HomeScreens(backend, configWith {
            it.replace("{{base}}/api/nativeapp/premium", premium.url("/premium").toString())
                .replace("{{base}}", backend.url("").trimEnd('/'))
        })

        val view = screens.open("Premium-Vorteile").requireView()
        val failed = HomeScreens.texts(view)
        assertTrue(failed.toString(), failed.containsAll(listOf("Die Daten konnten nicht geladen werden.", "Erneut versuchen")))
        assertFalse(failed.contains("Premium-Vorteile"))

        assertTrue(HomeScreens.tap(view, "Erneut versuchen"))
        // Polls until the heading shows; the lambda returns null while the page has not yet
        // loaded.
        screens.settle { HomeScreens.texts(view).takeIf { it.contains("Premium-Vorteile") } }

        val texts = HomeScreens.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium-Vorteile", "Premium Alles Inklusive")))
        assertFalse(texts.contains("Die Daten konnten nicht geladen werden."))
    }
}
