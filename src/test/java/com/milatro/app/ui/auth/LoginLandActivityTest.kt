/*
 * Drives the land login form against a backend started per test. The first test sends malformed
 * input, then credentials the server locks for five minutes, then ones that lock the whole form,
 * and checks that the form lock survives reopening the screen. The second test logs in, accepts
 * the offer to save the credentials, and checks that a new screen fills them back in. The init
 * block points the config, auth and core info URLs at the backend. stop() destroys the opened
 * screens newest first and clears the stored login, lockout and config override.
 */
package com.milatro.app.ui.auth

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.di.AppModule
import com.milatro.app.util.session.AuthPrefs
import com.milatro.app.util.session.LockoutPrefs
import com.milatro.app.util.session.SavedCredentials
import com.milatro.app.widget.InputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class LoginLandActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()
    /**
     * Records each screen that open() builds, so stop() can destroy them all, newest first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    init {
        // The screen loads the config when the app comes to the front: from the backend.
        AppModule.provideAppSettings(AppModule.provideSharedPreferences(app)).configUrlOverwrite = backend.configUrl()
        app.getSharedPreferences("rcm_config_store", 0).edit()
            .putString("urlConfig_authBaseUrl", backend.url("/api/auth/"))
            .putString("urlConfig_coreInfoUrl", backend.url("/api/nativeapp/coreinfo")).commit()
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        AppModule.provideAppSettings(AppModule.provideSharedPreferences(app)).configUrlOverwrite = null
        AuthPrefs(app).clear()
        LockoutPrefs(app).clearLockout()
        backend.shutdown()
    }

    /**
     * Advances the main looper in 100 ms steps, up to 60 times with a short real sleep between,
     * until done() holds. On timeout it just returns, and the following assertions fail.
     */
    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun open() = Robolectric.buildActivity(LoginLandActivity::class.java).setup().also { opened += it }.get()

    private fun Activity.field(id: Int) = findViewById<InputField>(id)

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Fills the form as a user does and sends it; waits until the answer is handled.
    private fun LoginLandActivity.login(first: String, last: String, number: String, handled: () -> Boolean) {
        field(R.id.login_input_firstname).text = first
        field(R.id.login_input_lastname).text = last
        field(R.id.login_input_process_number).text = number
        findViewById<View>(R.id.auth_submit_tv).performClick()
        settle(handled)
    }

    @Test
    fun wrongInputIsMarkedAndTheServersLockoutsBlockTheFormAlsoWhenItIsOpenedAgain() {
        val login = open()
        assertTrue(login.shown(R.id.login_tv_title))
        // First name "A" and number "48 21" get marked while "Berg" passes. Because handled is {
        // true }, the result is read after a single looper step.
        login.login("A", "Berg", "48 21", handled = { true })
        assertTrue(login.field(R.id.login_input_firstname).error)
        assertFalse(login.field(R.id.login_input_lastname).error)
        assertTrue(login.field(R.id.login_input_process_number).error)
        assertTrue(login.shown(R.id.login_tv_title_error))
        assertEquals("Bitte prüfen Sie Ihre Angaben.", login.text(R.id.login_tv_error_explained))

        // Too many tries with these credentials: they are locked for five minutes.
        login.login("Anna", "Berg", "48211308", handled = { login.text(R.id.login_tv_error_explained).contains("gesperrt") })
        // The countdown may already have dropped by a second when the text is read, so both 300
        // and 299 pass. The actual text serves as the failure message.
        assertTrue(login.text(R.id.login_tv_error_explained), login.text(R.id.login_tv_error_explained)
            .matches(Regex("Ihr Zugang ist für (300|299) Sekunden gesperrt.")))
        assertTrue(login.shown(R.id.login_ll_mask))

        // Too many tries overall: the whole form is locked.
        login.login("Tom", "Wolf", "48211307", handled = { login.shown(R.id.login_ll_error_lockout) })
        // The form-wide lockout hides the input mask and shows its own remaining time instead.
        assertFalse(login.shown(R.id.login_ll_mask))
        assertTrue(login.text(R.id.login_tv_error_lockout_time).endsWith("Sekunden"))

        // A freshly built screen shows the lockout at once, so the lock outlives the activity.
        // stop() clears it through LockoutPrefs.
        val again = open()
        assertTrue(again.shown(R.id.login_ll_error_lockout))
        assertFalse(again.shown(R.id.login_ll_mask))
    }

    @Test
    fun aLoginEndsTheScreenOffersToSaveTheCredentialsAndBringsThemBackNextTime() {
        // A credentials lock that ended a second ago must still leave the mask shown, and the
        // login below resets the value to 0.
        LockoutPrefs(app).lastCredentialsLockoutUntil = System.currentTimeMillis() - 1000
        val login = open()
        assertTrue(login.shown(R.id.login_ll_mask))
        // Waiting ends when the screen finishes or sets RESULT_OK, whichever is seen first. The
        // save offer is then the latest alert dialog.
        login.login("Anna", "Berg", "48211307", handled = { login.isFinishing || shadowOf(login).resultCode == Activity.RESULT_OK })
        val save = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
        assertEquals(SavedCredentials("Anna", "Berg", "48211307"), AuthPrefs(app).savedCredentials)
        // The stored debark date is formatted text, here beginning with the weekday name.
        assertTrue(AuthPrefs(app).debarkDate!!.startsWith("Samstag"))
        assertEquals(0L, LockoutPrefs(app).lastCredentialsLockoutUntil)

        // Reset so that the latest dialog read below is the one the new screen shows, not the
        // earlier save offer.
        ShadowAlertDialog.reset()
        val next = open()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Anna", next.field(R.id.login_input_firstname).text)
        assertEquals("48211307", next.field(R.id.login_input_process_number).text)
    }
}
