/*
 * Starts WebcamsActivity directly with the title and navigation arguments that a tap on the webcam
 * widget carries, waits until its list has an adapter, and checks that both ships and a
 * live-stream link are shown. HomeScreens supplies the application, the backend URL and the
 * helpers for waiting and collecting texts, and its close runs after each test.
 */
package com.milatro.app.ui.webcams

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.start.HomeScreens
import com.milatro.app.start.PlayServicesStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class WebcamsActivityTest {
    private val screens = HomeScreens()

    @After
    fun stop() = screens.close()

    @Test
    fun theWidgetsTapOpensTheWebcams() {
        // As the webcam widget's tap on its second camera starts it.
        val intent = Intent(screens.app, WebcamsActivity::class.java)
            .putExtra("com.milatro.app.TITLE", "Webcams")
            .putExtra("com.milatro.app.ARGS", NavigationFragment.createArguments("Webcams", NavigationItem.Type.webcams,
                screens.backend.url("/api/nativeapp/webcams"), "1"))
        val webcams = Robolectric.buildActivity(WebcamsActivity::class.java, intent).setup()
        try {
            val root = webcams.get().window.decorView
            // The lambda yields null until the recycler exists and has an adapter, so the rows can
            // be read only after the list has been filled.
            screens.settle { root.findViewById<RecyclerView>(R.id.fragment_recycler)?.takeIf { it.adapter != null } }!!
            val texts = HomeScreens.texts(root)
            // The collected texts are the failure message, so a failed check shows everything that
            // was on screen.
            assertTrue(texts.toString(), texts.containsAll(listOf("Mein Schiff 3", "Mein Schiff 4", "Live-Stream ansehen")))
        } finally {
            // Tearing down in finally destroys the activity even when an assertion above fails, so
            // it never outlives the test.
            webcams.pause().stop().destroy()
        }
    }
}
