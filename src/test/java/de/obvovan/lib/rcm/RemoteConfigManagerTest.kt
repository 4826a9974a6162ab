/*
 * Checks RemoteConfigManager end to end against a local MockWebServer. A refresh downloads the
 * JSON, and a UrlConfig built on a new SharedPreferencesConfigStore over the same application
 * context reads the stored values back. The second test shows that a download failing with a
 * server error leaves the config stored before it in place.
 */
package de.obvovan.lib.rcm

import com.milatro.app.config.UrlConfig
import de.obvovan.lib.rcm.configstore.SharedPreferencesConfigStore
import de.obvovan.lib.rcm.download.OkHttpConfigLoader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * url() starts on first use and tearDown shuts down.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call builds a new manager, so a later refresh depends only on what earlier ones stored,
     * not on state held in a manager.
     */
    private fun manager() = RemoteConfigManager.Builder(context)
        .setDownloader(OkHttpConfigLoader.create(context))
        .build()

    @Test
    fun downloadedConfigIsReadBackThroughUrlConfig() {
        server.enqueue(MockResponse().setBody(
            """{"urlConfig":{"blogUrl":"https://blog.example/","routeDetailUrl":"https://x.example/route/%ID%"}}"""))

        assertTrue(manager().refresh(server.url("/config.json").toString()))

        val urlConfig = UrlConfig(SharedPreferencesConfigStore(context))
        assertEquals("https://blog.example/", urlConfig.blogUrl)
        // The argument replaces %ID%, so route/%ID% with "42" becomes route/42.
        assertEquals("https://x.example/route/42", urlConfig.getRouteDetailUrl("42"))
        // takeRequest gives the first recorded request, which confirms the path that was fetched.
        assertEquals("/config.json", server.takeRequest().path)
    }

    @Test
    fun failedDownloadThrowsAndKeepsTheStoredConfig() {
        server.enqueue(MockResponse().setBody("""{"urlConfig":{"blogUrl":"https://blog.example/"}}"""))
        // This first refresh stores a config with blogUrl only; its result is not checked because
        // it only sets up the stored state.
        manager().refresh(server.url("/config.json").toString())
        // The second refresh gets this 500 answer.
        server.enqueue(MockResponse().setResponseCode(500))

        try {
            manager().refresh(server.url("/config.json").toString())
            fail("a failed download must throw")
        } catch (e: IOException) {
            // expected: the status is reported as an IOException
        }

        val urlConfig = UrlConfig(SharedPreferencesConfigStore(context))
        assertEquals("https://blog.example/", urlConfig.blogUrl)
        // privacyUrl was in neither document, so it stays null, showing the failed refresh stored
        // nothing.
        assertNull(urlConfig.privacyUrl)
    }
}
