package com.milatro.app.ui.virtualtour

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class VirtualTourFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend.start()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.shutdown()
    }

    private fun settle(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    // Builds the activity the app started last, which must be of [type].
    private fun <A : Activity> started(type: Class<A>): A {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().also { opened += it }.get()
    }

    @Test
    fun aTourFromTheListOpensInTheFullScreenHost() {
        val start = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        NavigationUtils.navigateToItem(start, SimpleNavigationItem(NavigationItem.Type.virtualreality,
            backend.url("/api/nativeapp/virtualtours"), name = "Virtuelle Rundgänge"), null)
        val list = started(SubActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.fragment_recycler)
        settle { (rows.adapter?.itemCount ?: 0) > 0 }
        // The header with the text, then the two tours.
        assertEquals(3, rows.adapter!!.itemCount)
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 320, 2000)

        rows.getChildAt(1).performClick()

        // The tour opens in the full-screen host with its page's URL.
        val tour = shadowOf(app).nextStartedActivity
        assertEquals(FullSubActivity::class.java.name, tour.component!!.className)
        assertEquals(VirtualTourWebFragment::class.java, tour.getSerializableExtra("com.milatro.app.FRAGMENT"))
        assertEquals(backend.url("/rundgang/ms1"), tour.getBundleExtra("com.milatro.app.ARGS")!!.getString("url"))

        // The host loads the page; turned to landscape it hides its toolbar and goes full screen. The page never
        // finishes here (Robolectric's WebView loads nothing), so the loading animation runs on: frames come when
        // the clock is moved, not at once and without end.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(FullSubActivity::class.java, tour).setup().also { opened += it }
        settle { false }
        assertEquals(backend.url("/rundgang/ms1"), shadowOf(host.get().findViewById<WebView>(R.id.fragment_web_wv)).lastLoadedUrl)
        val toolbar = host.get().findViewById<View>(R.id.app_bar)
        assertTrue(toolbar.isShown)
        RuntimeEnvironment.setQualifiers("+land")
        host.configurationChange()
        assertFalse(toolbar.isShown)
    }
}
