/*
 * Drives the contact screen in a Robolectric sandbox with German resources and checks the text of
 * the problem report mail it sends, against a stub backend started for each test instance.
 * openContact asks the navigation helper to open a contact item from a plain activity, builds a
 * SubActivity from the captured start intent, and waits for it to load. reportMail taps the
 * Compose "Problem melden" control through the semantics tree and takes the mail intent the screen
 * starts. Teardown destroys each opened activity, clears the stored trip and stops the backend,
 * because the settings singleton outlives a test.
 */
package com.milatro.app.ui.contact

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.config.ConfigSettings
import com.milatro.app.settings.AppSettingsPrefs
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.util.NavigationUtils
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
import java.time.Duration
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class ContactFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()
    /**
     * Every activity controller built here, in building order, so teardown can destroy them all.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Reversed so the SubActivity goes before the activity that started it; the trip is
        // cleared because the settings singleton would carry it into the next test.
        opened.reversed().forEach { it.pause().stop().destroy() }
        (ConfigSettings.getInstance().appSettings as AppSettingsPrefs).selectedTrip = null
        backend.shutdown()
    }

    /**
     * Waits for background work in at most 60 rounds. Each round runs 100 ms of main-looper time
     * and stops once done gives true, otherwise it sleeps 50 ms of real time for other threads. It
     * returns quietly when done never holds, so callers assert afterwards; with a lambda that is
     * always false it runs all 60 rounds.
     */
    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openContact(): SubActivity {
        val start = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        // The start activity only serves as the context; the start intent that navigation produces
        // is picked up from the application shadow.
        NavigationUtils.navigateToItem(start, SimpleNavigationItem(NavigationItem.Type.contact,
            backend.url("/api/nativeapp/contact"), name = "Kontakt"), null)
        val started = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SubActivity::class.java, started).setup().also { opened += it }.get()
            .also { settle { false } }
    }

    /**
     * Pre-order list of a semantics node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; gives null
     * when there is none.
     */
    private fun compose(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }

    // Taps the Compose node showing [text], as a user would.
    private fun tap(activity: Activity, text: String) {
        val root = compose(activity.window.decorView)!!
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The text node itself may carry no click action, so its parents are walked up to the
        // first that has one, as a real tap on the text would reach it.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    }

    private fun reportMail(activity: Activity): Intent {
        tap(activity, "Problem melden")
        var mail: Intent? = null
        // Waits until some activity start is recorded and keeps that first one as the mail.
        settle { shadowOf(app).nextStartedActivity?.also { mail = it } != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        return mail!!
    }

    @Test
    fun theProblemReportMailCarriesTheDeviceLinesAndForAGuestWithATripTheTripLines() {
        val contact = openContact()

        val guest = reportMail(contact).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(guest, guest.contains("Versionscode: 24010934") && guest.contains("Modell: "))
        assertFalse(guest, guest.contains("Reisecode"))

        // Points the stored core info URL at the stub backend before the second report.
        app.getSharedPreferences("rcm_config_store", 0).edit()
            .putString("urlConfig_coreInfoUrl", backend.url("/api/nativeapp/coreinfo")).commit()
        // Logged in is what the app's settings singleton holds.
        (ConfigSettings.getInstance().appSettings as AppSettingsPrefs).selectedTrip =
            AccountProvider.SelectedTrip(ship = "Mein Schiff 1", title = "Mittelmeer mit Mallorca", dates = "02.05. - 09.05.2026",
                endDate = LocalDateTime.of(2026, 5, 9, 8, 0))
        // The same open screen is tapped again, so the mail is built anew with the trip now in the
        // settings.
        val traveller = reportMail(contact).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(traveller, traveller.contains("Reisecode: MS1-2605\nVorgangsnummer: 48211307\nSchiff: Mein Schiff 1"))
        assertTrue(traveller, traveller.contains("Kabine: Balkonkabine,Balkonkabine") && traveller.contains("Modell: "))
    }
}
