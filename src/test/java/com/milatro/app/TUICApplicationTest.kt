/*
 * Checks that Robolectric creates the application class from the manifest and that its wiring
 * holds: the static instance, the settings singleton, a tracker, and an app start count raised
 * during startup.
 */
package com.milatro.app

import com.milatro.app.config.ConfigSettings
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TUICApplicationTest {

    @Test
    fun startsThroughTheManifestWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as TUICApplication

        assertSame(app, TUICApplication.getInstance())
        assertSame(ConfigSettings.getInstance(), app.configSettings)
        // Two get() calls returning the same object show that the provider hands out a single DAO
        // session.
        assertSame(app.daoSession.get(), app.daoSession.get())
        assertNotNull(app.daoSession.get().memberDao)
        assertTrue(app.configSettings.appSettings.appStartCount >= 1)
        assertNotNull(app.tracker)
    }
}
