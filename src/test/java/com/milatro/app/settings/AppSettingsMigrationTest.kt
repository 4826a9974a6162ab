/*
 * Tests MigrationUtil's version migration, app-start counting, the review-state reset, and how
 * AppSettings reads a bad stored trip or a cleared post-login action. All of it goes through the
 * AppSettings of the ConfigSettings singleton, backed by shared preferences under Robolectric.
 * Each test writes the preferences it depends on, calls the code under test, then reads the
 * settings back.
 */
package com.milatro.app.settings

import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.PostActionNavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.MigrationUtil
import com.milatro.app.util.ReviewDialogHelper
import com.milatro.app.util.RouteRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    // ConfigSettings is the process-wide singleton, so each test sets the state it starts from.
    private val settings = ConfigSettings.createInstance(context).appSettings

    // The migration runs on a background scope; wait until it has stored the current version.
    private fun migrate() {
        MigrationUtil.migrate(context)
        // Polls for up to 5 s in 10 ms steps until the expected version code appears; the extra 50
        // ms lets the migration's remaining writes land. On timeout the assertions fail
        // afterwards.
        val end = System.currentTimeMillis() + 5000
        while (settings.latestVersionCode != 24010934 && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(50)
    }

    @Test
    fun newInstallationMigratesAndCountsLaunches() {
        // Version 0 counts as a fresh install, so wasAppInstalledAsOlderVersion must stay false.
        settings.latestVersionCode = 0
        settings.wasAppInstalledAsOlderVersion = false
        val launches = settings.appStartCount

        migrate()
        // incrementAppStartCount returns the new count and migrate leaves it alone: starting at 5,
        // this gives 6, the next call returns 7 and appStartCount reads 7.
        settings.incrementAppStartCount()

        assertEquals(24010934, settings.latestVersionCode)
        assertFalse(settings.wasAppInstalledAsOlderVersion)
        assertEquals(launches + 2, settings.incrementAppStartCount())
        assertEquals(launches + 2, settings.appStartCount)
    }

    @Test
    fun updateFromAnOldVersionClearsRoutesAndResetsTheReviewState() {
        val routes = RouteRegister(context)
        routes.toggleRoute("42")
        // 500 counts as an older version: the migration clears the stored routes and sets
        // wasAppInstalledAsOlderVersion.
        settings.latestVersionCode = 500
        settings.wasAppInstalledAsOlderVersion = false
        settings.reviewDialogSuccess = true
        val launches = settings.incrementAppStartCount()

        // Runs while latestVersionCode is still 500; it clears reviewDialogSuccess and sets
        // reviewStartCount to the start count of that moment.
        ReviewDialogHelper.resetReviewStateIfOutdated(settings)
        migrate()

        assertTrue(routes.getRoutes().isEmpty())
        assertTrue(settings.wasAppInstalledAsOlderVersion)
        assertFalse(settings.reviewDialogSuccess)
        assertEquals(launches, settings.reviewStartCount)
    }

    @Test
    fun unreadableStoredTripReadsAsNoTrip() {
        (settings as SharedPreferencesProvider).preferences.edit()
            .putString("selectedTrip", "{not json").commit()

        // Malformed JSON under "selectedTrip" reads as no trip rather than throwing, and then
        // isLoggedIn is false.
        assertNull(settings.selectedTrip)
        assertFalse(ConfigSettings.isLoggedIn())
    }

    // Home clears the post-login action once it has run it.
    @Test
    fun aClearedPostLoginActionIsRemoved() {
        settings.postActionNavigationItem = PostActionNavigationItem(SimpleNavigationItem(NavigationItem.Type.webview, "https://www.vendor.example/konto"), "https://www.vendor.example/konto")
        assertEquals("https://www.vendor.example/konto", settings.postActionNavigationItem!!.url)

        settings.postActionNavigationItem = null

        // Setting null removes the "postAction" key rather than storing an empty value.
        assertFalse((settings as SharedPreferencesProvider).preferences.contains("postAction"))
        assertNull(settings.postActionNavigationItem)
    }
}
