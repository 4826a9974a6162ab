/*
 * Shows the review dialog in a bare FragmentActivity and checks both ways out: the review button
 * opens the store page and sets success, and the close icon starts nothing. The app settings are a
 * singleton that outlives the test, so success and the shown timestamps are reset first. Each show
 * adds one timestamp, giving two after both halves.
 */
package com.milatro.app.fragment.dialog

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class ReviewRequestDialogFragmentTest {
    /**
     * The settings singleton is shared across tests, so its values must be reset before each run.
     */
    private val settings = ConfigSettings.getInstance().appSettings

    private fun show(): Pair<FragmentActivity, ReviewRequestDialogFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReviewRequestDialogFragment()
        dialog.show(host.supportFragmentManager, "review")
        // Idling the looper commits the show transaction, so the dialog's view exists when it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return host to dialog
    }

    // "Bewerten" opens the app's store page and records the success; "later" (the close icon)
    // records only that the dialog was shown.
    @Test
    fun reviewAndLater() {
        settings.reviewDialogSuccess = false
        settings.reviewDialogShownTimestamps = mutableSetOf()

        val (host, review) = show()
        val view = review.requireView()
        assertEquals("Gefällt Ihnen die App?", view.findViewById<TextView>(R.id.dialogFragmentRequestReviewTitleTv).text.toString())
        view.findViewById<TextView>(R.id.dialogFragmentRequestReviewReviewBt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URL carries the host's package name.
        assertEquals("market://details?id=${host.packageName}", store.dataString)
        assertTrue(settings.reviewDialogSuccess)
        assertFalse(review.isAdded)

        // Only success is reset for the second half; the timestamps are kept so the count adds up.
        settings.reviewDialogSuccess = false
        val (host2, later) = show()
        later.requireView().findViewById<android.view.View>(R.id.dialog_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(host2).nextStartedActivity)
        assertFalse(settings.reviewDialogSuccess)
        assertFalse(later.isAdded)
        // One timestamp for each of the two shows.
        assertEquals(2, settings.reviewDialogShownTimestamps.size)
    }
}
