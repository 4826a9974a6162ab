/*
 * Drives the debug screen, which is built with Compose. The test sets a config URL override,
 * starts the activity, picks a ship config and an address through the screen's view model, and
 * taps the start-on-ship button by its text. It then checks the restart into the splash screen and
 * the on-ship flag. It also checks that OnShipInterceptor sends a request for the override URL to
 * the local test backend, which answers with a config. Tapping the start-on-land button clears the
 * flag again. The @After tears down the activity and shuts the backend down.
 */
package com.milatro.app.debug

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.milatro.app.TUICApplication
import com.milatro.app.di.AppModule
import com.milatro.app.rest.okhttp.OnShipInterceptor
import com.milatro.app.ui.splash.SplashActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class DebugActivityTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    /**
     * The settings read the same shared preferences the app gets from AppModule, so the values the
     * screen writes can be checked here.
     */
    private val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
    private val backend = Backend.start()
    private lateinit var debug: ActivityController<DebugActivity>

    @After
    fun stop() {
        debug.pause().stop().destroy()
        backend.shutdown()
    }

    /**
     * Flattens the semantics tree depth first, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the first view, searched depth first, that implements ViewRootForTest (the Compose
     * host), or null if there is none.
     */
    private fun compose(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    /**
     * Finds the first semantics node with a text entry equal to text, then climbs to the nearest
     * node, itself included, that has an OnClick action, because the text often sits inside a
     * clickable parent. It invokes that action and idles the main looper so that posted work such
     * as activity starts runs.
     */
    private fun tap(text: String) {
        val root = compose(debug.get().window.decorView)!!
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // firstNotNullOf throws if no node on the way to the root is clickable.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // An internal build (its config on the beta portal): the chosen ship's proxy address, started
    // on ship, rewrites the portal's URLs onto that address and restarts into the splash.
    @Test
    fun choiceOnShipRewritesRequests() {
        settings.configUrlOverwrite = "https://portal-beta.vendor.example/api/nativeapp/config/android_7.6"
        debug = Robolectric.buildActivity(DebugActivity::class.java).setup()
        // The screen's own view model (the menu and the text field call these two).
        val viewModel = ViewModelProvider(debug.get())[DebugScreenViewModel::class.java]
        // The view model offers exactly these two ship configs, in this order.
        assertEquals(listOf(TuiBaseUrlConfig.STAGE_MS1N, TuiBaseUrlConfig.STAGE_MS6), viewModel.items)
        viewModel.selectConfig(TuiBaseUrlConfig.STAGE_MS6)
        // Any trailing slash is trimmed, leaving the backend's bare scheme, host and port as the
        // on-ship address.
        viewModel.setAddress(backend.url("").removeSuffix("/"))
        tap("An Bord starten")

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(settings.isDebugOnShipEnabled)
        // The client has only the interceptor, so the request reaches the local backend only if
        // the interceptor rewrote the override URL onto the chosen address.
        val client = OkHttpClient.Builder().addInterceptor(OnShipInterceptor(settings)).build()
        val response = client.newCall(Request.Builder().url(settings.configUrlOverwrite!!).build()).execute()
        assertEquals(200, response.code)
        // A 200 whose body contains the appUpdate key shows that the backend's config answer came
        // back.
        assertTrue(response.body!!.string().contains("\"appUpdate\""))

        // Started on land, the on-ship rewrite is off again.
        tap("An Land starten")
        // Once the land button has been tapped, the on-ship flag is false, so the interceptor no
        // longer rewrites requests.
        assertTrue(!settings.isDebugOnShipEnabled)
    }
}
