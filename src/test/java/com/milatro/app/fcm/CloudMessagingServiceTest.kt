/*
 * Drives CloudMessagingService directly through onMessageReceived and onNewToken and reads the
 * results from the shadowed NotificationManager and from the token registrar's shared preferences.
 * A data message is shown only when it carries both body and custom_data. A message flagged with
 * gcm.n.e takes its title and text from the gcm.n keys instead. Both messages in the first test
 * are read under the same notification id, so the second replaces the first.
 */
package com.milatro.app.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.milatro.app.TUICApplication
import com.milatro.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class CloudMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    /**
     * Built through Robolectric, so the service has gone through onCreate before any message
     * arrives.
     */
    private val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Builds a RemoteMessage from a raw Bundle of string pairs, the form in which the keys reach
     * the service.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    /**
     * The id under which the service posts; every notification in these tests is read under it.
     */
    private fun shown(): Notification? = notifications.getNotification(1919)

    @Test
    fun aMessageBecomesANotificationThatOpensHome() {
        service.onMessageReceived(message("body" to "Ihr Landgang in Bergen beginnt um 9 Uhr.", "custom_data" to "{}"))
        // The data message has no title key, so the app's name is shown as the title.
        assertEquals("Mein Schiff", shown()!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ihr Landgang in Bergen beginnt um 9 Uhr.", shown()!!.extras.getString(Notification.EXTRA_TEXT))
        // The shadow of the content PendingIntent gives back the intent it wraps.
        val tap = shadowOf(shown()!!.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("com.eyet.meinschiff.coming_from_push", false))
        assertEquals(NotificationDismissReceiver::class.java.name,
            shadowOf(shown()!!.deleteIntent).savedIntent.component!!.className)

        // gcm.n.e set to "1" marks a notification payload, whose title and text come from
        // gcm.n.title and gcm.n.body.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Neue Routen",
            "gcm.n.body" to "Die Nordland-Reisen 2027 sind buchbar."))
        assertEquals("Neue Routen", shown()!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Die Nordland-Reisen 2027 sind buchbar.", shown()!!.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aDataMessageWithoutItsKeysIsDropped() {
        // Each of the two messages lacks one of the two required keys, so neither is shown.
        service.onMessageReceived(message("body" to "Hallo"))
        service.onMessageReceived(message("custom_data" to "{}"))
        assertNull(shown())
    }

    @Test
    fun aNewTokenIsRegisteredForAGuest() {
        service.onNewToken("token-42")
        val registered = app.getSharedPreferences(PushTokenRegistrar.PREFERENCES, Context.MODE_PRIVATE)
        // Registration finishes off the test thread, so this polls up to 50 times at 20 ms, about
        // one second in all, before asserting.
        for (i in 0 until 50) if (registered.contains(PushTokenRegistrar.KEY_TOKEN)) break else Thread.sleep(20)
        assertEquals("token-42", registered.getString(PushTokenRegistrar.KEY_TOKEN, null))
        // The default passed is true, so reading false proves that a guest flag was stored rather
        // than merely absent.
        assertFalse(registered.getBoolean(PushTokenRegistrar.KEY_USER, true))
    }
}
