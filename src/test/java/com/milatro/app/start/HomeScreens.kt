package com.milatro.app.start

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.di.AppModule
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Home, launched past consent and release notes against [configUrl] (the backend's config unless given), for the
 * Home and screen tests: [open] chooses a menu item as the drawer does, [texts] gives the shown texts, [launch] brings
 * Home back. [close] in @After.
 */
class HomeScreens(val backend: Backend = Backend.start(), configUrl: String = backend.configUrl()) {
    val app = RuntimeEnvironment.getApplication() as TUICApplication
    lateinit var home: ActivityController<HomeActivity>
        private set

    init {
        resumeComposeFrames()
        val settings = AppModule.provideAppSettings(AppModule.provideSharedPreferences(app))
        settings.configUrlOverwrite = configUrl
        settings.didShowConsentDialog = true
        settings.onboardingFlowVersionShown = 24010934
        settings.releaseNotesShownVersionCode = 24010934
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        launch(settle { shadowOf(app).nextStartedActivity }!!)
        splash.pause().stop().destroy()
        settle { null }
    }

    /**
     * Launches HomeActivity with [intent] in place of the one shown, and goes on as the app does. Robolectric runs the
     * main looper between onCreate and onResume: a menu loaded in that gap finds no activity attached to the
     * navigator, which starts a new HomeActivity with the menu's item (clearing the task); Home is then that one.
     */
    fun launch(intent: Intent?) {
        var next = intent
        do {
            if (::home.isInitialized) home.pause().stop().destroy()
            home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
            settle { home.get().appNavigator.menuViewModel.state.value as? State.Loaded }
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == HomeActivity::class.java.name }
                ?.also { shadowOf(app).nextStartedActivity }
        } while (next != null)
    }

    /** The shown menu's item named [name], at the top or in a group. */
    fun item(name: String): SimpleNavigationItem = (home.get().appNavigator.menuViewModel.state.value as State.Loaded).data.items
        .flatMap { if (it is MenuViewModel.GroupMenuItem) it.subItems else listOf(it) }
        .filterIsInstance<MenuViewModel.SimpleMenuItem>().single { it.text == name }.navItem!!

    /** Chooses the menu item named [name] and gives the fragment it shows once its content has loaded. */
    fun open(name: String): Fragment {
        home.get().appNavigator.showMenuItem(item(name))
        settle { null }
        val fragment = home.get().supportFragmentManager.findFragmentById(R.id.home_content)!!
        // Laid out once and settled, so that pages, rows and a shown error have come in.
        layout(fragment.requireView())
        settle { null }
        return fragment
    }

    fun close() {
        home.pause().stop().destroy()
        // Compose draws through one choreographer for the whole run: the frame it has asked for runs here, or the
        // clearing of the looper between tests loses it and the next tests' screens get no frame (their loading
        // overlay, left filling the screen, gives the content no room).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        backend.shutdown()
    }

    /** Runs the main looper (loads run on io threads and come back through it) until [done] gives a value. */
    fun <T> settle(done: () -> T?): T? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            done()?.let { return it }
        }
        return null
    }

    companion object {
        /** The texts shown in [view], top to bottom, once it is laid out at the screen's size. */
        fun texts(view: View): List<String> {
            layout(view)
            return shown(view)
        }

        // The home's content slot is laid out by Compose, which the test host leaves at no size: the screen is laid out
        // here at the display's size, as it is there.
        private fun layout(view: View) {
            val metrics = view.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }

        private fun shown(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps the shown text [text] in [view] (its nearest clickable parent), as a finger would. */
        fun tap(view: View, text: String): Boolean = when {
            !view.isShown -> false
            view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }
                .first { it.isClickable || it.parent !is View }.performClick()
            view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }
    }
}
