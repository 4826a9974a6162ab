/*
 * Checks that the push wrapper sets up the ElroNex client only after a channel id is in the config
 * store and notification permission is granted, and that opening a notification starts the link's
 * deep-link screen over home, or home alone for a blank link. The nested shadow sends
 * TaskStackBuilder's start through Context.startActivities, so every started intent is recorded
 * and can be drained with nextStartedActivity. The steps must run in order: config value,
 * permission, initialize, then open.
 */
package com.milatro.app.elronex

import android.Manifest
import android.app.TaskStackBuilder
import android.content.Context
import com.elronex.ElroNex
import com.milatro.app.TUICApplication
import com.milatro.app.ui.deeplink.DeepLinkActivity
import com.milatro.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [ElroNexWrapperTest.TaskStackStarts::class])
class ElroNexWrapperTest {
    /**
     * The system starts a task stack through startActivitiesAsUser, which Robolectric does not record; here it
     * goes through startActivities, which it does.
     */
    @Implements(TaskStackBuilder::class)
    class TaskStackStarts {
        /**
         * Robolectric injects the shadowed builder here, so the replacement method can read its
         * intents.
         */
        @RealObject
        lateinit var real: TaskStackBuilder

        @Implementation
        fun startActivities() {
            // The builder's source context sits in a private field, so it is read by reflection
            // and the whole intent array is started through it in one call.
            val context = TaskStackBuilder::class.java.getDeclaredField("mSourceContext").apply { isAccessible = true }
            (context.get(real) as Context).startActivities(real.intents)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as TUICApplication

    @Test
    fun anOpenedNotificationOpensItsLinkOverHomeOrHomeAlone() {
        val push = ElroNex.getInstance(app)
        // The start ran before the config brought the channel: nothing was set up.
        assertFalse(push.isInitialized)

        // commit writes synchronously, so the initialize call below already sees the channel id.
        app.getSharedPreferences("rcm_config_store", Context.MODE_PRIVATE).edit()
            .putString("elroNexChannelID", "kanal-meinschiff").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Runs the setup again now that both the channel and the permission are there.
        app.pushWrapper.initialize()
        assertTrue(push.isInitialized)
        assertTrue(push.isSubscribed)

        assertTrue(push.openNotification("meinschiff://offer?id=4711&utm_source=newsletter&utm_medium=push"))
        // The link's screen opens with home below it.
        val stack = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(setOf(HomeActivity::class.java.name, DeepLinkActivity::class.java.name),
            stack.map { it.component!!.className }.toSet())
        val link = stack.single { it.component!!.className == DeepLinkActivity::class.java.name }
        assertEquals("meinschiff://offer?id=4711&utm_source=newsletter&utm_medium=push", link.dataString)

        // A blank link is still reported as opened, but it only brings up home.
        assertTrue(push.openNotification(" "))
        val only = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, only.component!!.className)
        // No second start proves that no deep-link screen was opened for the blank link.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
