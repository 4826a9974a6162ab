/*
 * Opens the "Webcams" screen through HomeScreens and checks the ship names, the on-board time and
 * the live-stream link it shows. It then taps that link and checks that a video intent for the
 * backend's stream URL is started.
 */
package com.milatro.app.ui.webcams

import android.content.Intent
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class WebcamsFragmentTest {
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theWebcamsShowAndALiveOneOpensItsStream() {
        val view = screens.open("Webcams").requireView()
        val texts = HomeScreens.texts(view)

        assertTrue(texts.toString(), texts.containsAll(listOf("Webcams", "Mein Schiff 3", "Live-Stream ansehen", "Bordzeit 14:20", "Mein Schiff 4")))
        // The test fails here if tap reports false, that is, if no visible view shows the text.
        assertTrue(HomeScreens.tap(view, "Live-Stream ansehen"))
        val started = shadowOf(screens.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(screens.backend.url("/live/meinschiff3.m3u8"), started.data.toString())
        assertEquals("video/*", started.type)
    }
}
