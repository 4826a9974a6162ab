/*
 * Opens GalleryActivity the way the app does, through GalleryClickListener.openGallery called from
 * a plain activity, then builds the gallery from the captured start intent. One test checks the
 * start page, the title counter and the share intent. The other checks that the full-screen image
 * screen is tracked once when the tracked events are dispatched after consent.
 */
package com.milatro.app.ui.gallery

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.listener.GalleryClickListener
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.tracking.TealiumCompositeTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class GalleryActivityTest {

    @Test
    fun theGalleryOpensAtTheSelectedImageAndSharesTheOneShown() {
        val app = RuntimeEnvironment.getApplication()
        val urls = arrayOf("https://bilder.example/1.jpg", "https://bilder.example/2.jpg", "https://bilder.example/3.jpg")
        // Index 1 opens the gallery at the second URL.
        GalleryClickListener.openGallery(Robolectric.buildActivity(android.app.Activity::class.java).get(), urls, 1, "meinschiff4", true)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        assertEquals(1, gallery.get().findViewById<ViewPager>(R.id.activity_gallery_vp).currentItem)
        // The title counts from one: position 1 of 3 URLs gives "2 von 3".
        assertEquals("2 von 3", gallery.get().findViewById<android.widget.TextView>(R.id.toolbar_tv_title).text.toString())

        gallery.get().onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        @Suppress("DEPRECATION")
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text ends with the URL of the image shown, urls[1].
        assertEquals(true, shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(urls[1]))
        gallery.pause().stop().destroy()
    }

    @Test
    fun openingAtAnImageTracksItsScreenOnce() {
        val app = RuntimeEnvironment.getApplication() as TUICApplication
        GalleryClickListener.openGallery(Robolectric.buildActivity(android.app.Activity::class.java).get(), arrayOf("https://bilder.example/1.jpg", "https://bilder.example/2.jpg"), 1, "meinschiff4", false)
        // A full lifecycle from creation to destroy, so one open gives one screen view.
        Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup().pause().stop().destroy()

        // The user consents, so the tracked screens go out.
        (app.tracker as TealiumCompositeTracker).updateConsent(true, false)
        app.tracker.dispatch()
        // Counts log lines tagged Collect; the screen name must appear in exactly one of them.
        assertEquals(1, ShadowLog.getLogsForTag("Collect").count { it.msg.contains("Impressionen_Vollbild") })
    }
}
