/*
 * Drives the PIN change form against a backend started per test. A menu item opens the form, and a
 * mismatched repeat is marked. The server rejects a wrong old PIN, and a correct change stores the
 * new PIN and opens the success screen, whose link leads home. A second test leaves the form
 * opened from the ship login unchanged and expects the session to end. The init block points the
 * config and auth URLs at the backend before any activity starts, and stop() resets them and the
 * stored session data so later tests do not inherit them.
 */
package com.milatro.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.util.NavigationUtils
import com.milatro.app.util.session.AuthPrefs
import com.milatro.app.util.session.SessionUtils
import com.milatro.app.widget.InputField
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class ChangePinActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    /**
     * Every controller built in the first test is recorded here, so stop() can tear down those
     * still alive, newest first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    init {
        // Runs at construction, before any test builds an activity, so the form's requests go to
        // the test backend.
        settings.configUrlOverwrite = backend.configUrl()
        app.getSharedPreferences("rcm_config_store", 0).edit()
            .putString("urlConfig_authBaseUrl", backend.url("/api/auth/")).commit()
    }

    @After
    fun stop() {
        // Controllers whose activity is already destroyed are skipped, so teardown never runs
        // their lifecycle a second time.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        settings.configUrlOverwrite = null
        ConfigSettings.getInstance().sessionPrefs.identityToken = null
        AuthPrefs(app).clear()
        backend.shutdown()
    }

    /**
     * Advances the main looper 100 ms at a time, up to 60 rounds with 50 ms real sleeps between,
     * until done() holds. On timeout it simply returns, and the assertions that follow report the
     * failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun Activity.field(id: Int) = findViewById<InputField>(id)

    private fun ChangePinActivity.change(old: String, new: String, repeat: String, handled: () -> Boolean) {
        field(R.id.change_pin_input_old).text = old
        field(R.id.change_pin_input_new).text = new
        field(R.id.change_pin_input_new_repeat).text = repeat
        findViewById<View>(R.id.auth_submit_tv).performClick()
        settle(handled)
    }

    @Test
    fun thePinItemOpensTheFormWhichChecksTheRepeatAndTheOldPinAndThenShowsTheSuccess() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }
        NavigationUtils.navigateToItem(host.get(), SimpleNavigationItem(type = NavigationItem.Type.changepin, name = "PIN ändern"), null)
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(ChangePinActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(ChangePinActivity::class.java, intent).setup().also { opened += it }.get()

        // New and repeat differ (5678 vs 5679), so both are marked and the explanation shows while
        // the old PIN stays unmarked. Because handled is { true }, settle idles the looper only
        // once.
        form.change("1234", "5678", "5679", handled = { true })
        assertFalse(form.field(R.id.change_pin_input_old).error)
        assertTrue(form.field(R.id.change_pin_input_new).error && form.field(R.id.change_pin_input_new_repeat).error)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.change_pin_tv_error_explained).visibility)

        // The server does not take a wrong old PIN.
        form.change("1111", "5678", "5678", handled = { form.field(R.id.change_pin_input_old).error })
        assertTrue(form.field(R.id.change_pin_input_old).error)
        assertNull(shadowOf(form).nextStartedActivity)

        // With the right old PIN the change goes through. The wait ends once a next activity is
        // queued, and peekNextStartedActivity leaves it in place for the assertion below.
        form.change("1234", "5678", "5678", handled = { shadowOf(form).peekNextStartedActivity() != null })
        val success = shadowOf(form).nextStartedActivity
        assertEquals(ChangePinSuccessfulActivity::class.java.name, success.component!!.className)
        // The success screen is started with FLAG_ACTIVITY_CLEAR_TASK, clearing the task beneath
        // it.
        assertTrue(success.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("5678", AuthPrefs(app).pin)

        val done = Robolectric.buildActivity(ChangePinSuccessfulActivity::class.java, success).setup().also { opened += it }.get()
        done.findViewById<View>(R.id.change_pin_successful_tv_more).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingTheFormOfTheShipLoginWithoutAChangeEndsTheSession() {
        // Setting an identity token makes hasActiveSession() true. The form, started with the
        // ship-login extra and destroyed without a change, must clear it.
        ConfigSettings.getInstance().sessionPrefs.identityToken = "eyJ0eXAi.ship"
        val intent = Intent(app, ChangePinActivity::class.java).putExtra("com.eyet.meinschiff.EXTRA_FROM_SHIP_LOGIN", true)
        val form = Robolectric.buildActivity(ChangePinActivity::class.java, intent).setup()
        assertTrue(SessionUtils.hasActiveSession())
        form.pause().stop().destroy()
        assertFalse(SessionUtils.hasActiveSession())
    }
}
