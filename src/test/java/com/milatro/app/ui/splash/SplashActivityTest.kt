/*
 * Drives SplashActivity from a first launch against the local backend, changing the config's JSON
 * per test. The first test grants the notification permission, accepts consent and closes the
 * release notes, then expects HomeActivity to start and the splash to finish. A mandatory newer
 * version must show only the update dialog, with no "Später" button, no consent and no next
 * activity. An update with an empty title must not show the default end-of-life title, and a
 * config that cannot be loaded must show the error dialog and start nothing.
 */
package com.milatro.app.ui.splash

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.di.AppModule
import com.milatro.app.start.PlayServicesStandIn
import com.milatro.app.start.configWith
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.consent.ConsentDialogFragment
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    // The settings the activities are given (ConfigSettings' singleton outlives the test's application).
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()

    /**
     * Assigned in launch; stop dereferences it, so every test has to call launch.
     */
    private lateinit var splash: ActivityController<SplashActivity>

    // Stopping the splash resets the started-activity count that decides whether a start loads the config.
    @After
    fun stop() {
        splash.pause().stop().destroy()
        backend.shutdown()
    }

    // Each test starts from a first launch.
    private fun launch(configUrl: String): SplashActivity {
        // The splash loads the given URL, and the three flags below are reset to their
        // not-yet-shown values.
        settings.configUrlOverwrite = configUrl
        settings.didShowConsentDialog = false
        settings.onboardingFlowVersionShown = -1
        settings.releaseNotesShownVersionCode = 0
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()
        return splash.get()
    }

    // The config loads on an io thread and its result comes back through the main looper.
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Depth-first collection of every TextView's text, buttons included, in layout order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The latest dialog only while it still shows, so a dismissed one counts as none.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }


    @Test
    fun firstLaunchGoesThroughConsentAndReleaseNotesToHome() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = launch(backend.configUrl())

        val consent = splash.supportFragmentManager.fragments.filterIsInstance<ConsentDialogFragment>().single()
        // Accepting has to store both the consent flag and the onboarding version checked below.
        consent.requireDialog().findViewById<View>(R.id.consentAcceptBtn).performClick()
        settle()
        assertTrue(settings.didShowConsentDialog)
        assertEquals(24010934, settings.onboardingFlowVersionShown)

        // The release notes dialog is found by its fragment tag and follows the accepted consent.
        val notes = splash.supportFragmentManager.findFragmentByTag("TAG_RELEASE_NOTES_DIALOG") as ReleaseNotesDialogFragment
        assertTrue(texts(notes.requireDialog().window!!.decorView).containsAll(listOf("Neues Menü", "Fehler behoben")))
        notes.requireDialog().findViewById<View>(R.id.releaseNotesCloseTv).performClick()
        settle()

        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun forcedUpdateShowsOnlyTheUpdateDialog() {
        val splash = launch(configWith {
            // Raises availableVersion in the config and turns the "recommended" update into a
            // "mandatory" one.
            it.replace("\"availableVersion\": 24010934", "\"availableVersion\": 24010999").replace("\"recommended\"", "\"mandatory\"")
        })

        val dialog = shownDialog()!!
        assertEquals(listOf("Neue Version", "Eine neue Version der App ist verfügbar."),
            texts(dialog.window!!.decorView).filter { it.startsWith("Neue") || it.startsWith("Eine") })
        // Without "Später" the mandatory update cannot be postponed.
        assertTrue(texts(dialog.window!!.decorView).none { it == "Später" })
        assertTrue(splash.supportFragmentManager.fragments.none { it is ConsentDialogFragment })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUpdateWithoutATitleIsNotCalledTheEndOfLife() {
        launch(configWith {
            // Raises the version but leaves the update's title empty.
            it.replace("\"availableVersion\": 24010934", "\"availableVersion\": 24010999").replace("\"Neue Version\"", "\"\"")
        })

        val texts = texts(shownDialog()!!.window!!.decorView)
        assertTrue(texts.contains("Eine neue Version der App ist verfügbar."))
        assertFalse(texts.contains(app.getString(R.string.rcm_android_endoflife_dialog_default_title)))
    }

    @Test
    fun aConfigThatCannotBeLoadedShowsTheErrorDialog() {
        // An unknown config path on the backend, so loading the config fails.
        launch(backend.url("/api/nativeapp/config/unknown"))

        val dialog = shownDialog()!!
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.dialog_rcm_message_error)))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
