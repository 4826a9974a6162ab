/*
 * Drives OpenOnPhoneActivity with WearableStandIn as the shadow of the Wearable class. Tapping its
 * button, or starting it without the translucent extra, sends "/phone/start" and finishes the
 * activity. After a tap the activity also starts the open-on-phone confirmation with RESULT_OK.
 * With no phone connected it shows a toast, sends nothing and stays open. WearableStandIn holds
 * the sent messages and the connection flag itself, so reset runs after every test.
 */
package com.milatro.wear.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.wear.activity.ConfirmationActivity
import com.eyet.meinschiff.R
import com.milatro.wear.start.WearTestRunner
import com.milatro.wear.start.WearableStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class OpenOnPhoneActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = WearableStandIn.reset()

    private fun tapOpen(): OpenOnPhoneActivity {
        val intent = Intent(app, OpenOnPhoneActivity::class.java)
            .putExtra("com.milatro.wear.activity.start_activity_translucent", false)
        val activity = Robolectric.buildActivity(OpenOnPhoneActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.open_on_phone_btn).performClick()
        // Idling the main looper runs whatever the click posted to the main thread before the
        // checks read the results.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensTheAppOnThePhoneAndConfirms() {
        val activity = tapOpen()
        assertEquals(listOf("/phone/start"), WearableStandIn.sent)
        val confirmation = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, confirmation.component!!.className)
        // The -1 default makes the check fail when the animation extra is missing.
        assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION,
            confirmation.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, -1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    // The notification's action starts the activity translucent, with no screen to tap.
    @Test
    fun theNotificationsActionOpensTheAppOnThePhone() {
        val intent = Intent(app, OpenOnPhoneActivity::class.java)
        // This intent has no extra at all, and the activity still sends without any tap.
        val activity = Robolectric.buildActivity(OpenOnPhoneActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/phone/start"), WearableStandIn.sent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutPhoneSaysSoAndStays() {
        WearableStandIn.phoneConnected = false
        val activity = tapOpen()
        assertEquals("Kein verbundenes Gerät gefunden", ShadowToast.getTextOfLatestToast())
        assertTrue(WearableStandIn.sent.isEmpty())
        // A null here means no confirmation screen was started.
        assertNull(shadowOf(app).nextStartedActivity)
        // The screen stays open after the toast instead of finishing.
        assertFalse(activity.isFinishing)
    }
}
