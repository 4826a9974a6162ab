/*
 * Builds a real ScanCatalogPresenter on the application's config store and REST service, both
 * pointed at the local test backend, and records every view callback in shown. The first test
 * walks through the version rule. An empty cache asks for the error message, and a first load
 * downloads both catalog files and stores "3.0". With "4.0" stored, a load keeps the saved path
 * and downloads nothing, and the cache then serves that saved entry. The second test shuts the
 * backend down first, so the load reaches showError and no version is stored.
 */
package com.milatro.app.ui.scancatalog

import android.os.Looper
import backend.Backend
import com.milatro.app.TUICApplication
import com.milatro.app.config.Config
import com.milatro.app.di.AppModule
import com.milatro.app.di.RestModule
import com.milatro.app.rest.okhttp.OnShipInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scanner.vuforia.core.model.TrackablesData
import scanner.vuforia.core.prefs.VuforiaPrefs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanCatalogPresenterTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()
    private val prefs = VuforiaPrefs(app)
    /**
     * Each callback appends one entry: a path-and-version pair, the throwable, or the string
     * "message". A test therefore compares the whole sequence of calls, not just the last one.
     */
    private val shown = mutableListOf<Any>()
    private val view = object : ScanCatalogView {
        override fun showTrackables(xmlPath: String, trackables: TrackablesData) { shown += xmlPath to trackables.databaseVersion }
        override fun showLoading() {}
        override fun showError(throwable: Throwable) { shown += throwable }
        override fun showErrorMessage(message: String?) { shown += "message" }
    }

    @After
    fun stop() = backend.shutdown()

    private fun presenter(): ScanCatalogPresenter {
        val shipInterceptor = OnShipInterceptor(settings)
        // The config loaded into this application's store (ConfigSettings' singleton outlives it).
        val configStore = AppModule.provideConfigStore(app)
        // Loads the backend's config into the store before Config reads it in the presenter.
        RestModule.provideRemoteConfigManager(app, configStore, shipInterceptor).refresh(backend.configUrl())
        val mainService = RestModule.provideMainService(app, RestModule.provideHttpCache(app), shipInterceptor)
        return ScanCatalogPresenter(Config(configStore), mainService, prefs).also { it.attachView(view) }
    }

    /**
     * Replies arrive off the main thread. Each round runs 50 ms of looper time, checks the
     * condition and then sleeps 50 ms of real time, for at most 100 rounds. It returns silently if
     * the condition never holds, which leaves the next assertion to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(50)
        }
    }

    // Nothing stored: both files are downloaded and version 3 is kept; a stored newer version
    // keeps the files; a cache without data asks the view for its error message.
    @Test
    fun downloadsOnlyANewerVersion() {
        val presenter = presenter()
        val dir = app.filesDir
        presenter.loadCachedTrackables()
        assertEquals(listOf<Any>("message"), shown)

        shown.clear()
        presenter.loadTrackables(dir)
        settle { shown.isNotEmpty() }
        val xml = File(dir, "catalog.xml")
        // The view gets the downloaded XML path with the trackables' version "3", while prefs
        // keeps "3.0".
        assertEquals(listOf<Any>(xml.absolutePath to "3"), shown)
        assertTrue(xml.readText().contains("seite_24_nordland"))
        assertTrue(File(dir, "catalog.dat").readText().startsWith("KATALOG-ZIELE 3"))
        assertEquals("3.0", prefs.version)

        // Version 4 stored (as after a later catalog): the server's 3 is not fetched again.
        prefs.saveData("4.0", "/kept/catalog.xml", prefs.data)
        xml.delete()
        shown.clear()
        presenter.loadTrackables(dir)
        settle { shown.isNotEmpty() }
        // The path is the stored one, and the version shown is still the "3" inside the kept data.
        assertEquals(listOf<Any>("/kept/catalog.xml" to "3"), shown)
        // The deleted file not reappearing shows that no download took place.
        assertTrue(!xml.exists())

        shown.clear()
        presenter.loadCachedTrackables()
        assertEquals(listOf<Any>("/kept/catalog.xml" to "3"), shown)
        presenter.detachView()
    }

    // An unreachable catalog address reaches the view as an error and stores nothing.
    @Test
    fun missingCatalogIsAnError() {
        val presenter = presenter()
        // Shutting the backend before loadTrackables makes the catalog request fail.
        backend.shutdown()
        presenter.loadTrackables(app.filesDir)
        settle { shown.isNotEmpty() }
        assertTrue(shown.single() is Throwable)
        assertNull(prefs.version)
    }
}
