package com.milatro.app.appwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.RemoteViews
import android.widget.TextView
import backend.Backend
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.ConfigSettings
import com.milatro.app.config.UrlConfig
import com.milatro.app.service.WebcamWidgetService
import com.milatro.app.ui.home.HomeActivity
import com.milatro.app.ui.webcams.WebcamsActivity
import de.obvovan.lib.rcm.configstore.ConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import java.util.concurrent.FutureTask

// The home screen's side of a partial update, which Robolectric's widget manager lacks: the actions go onto the
// widget's views as they are, the rest of the widget stays.
@Implements(AppWidgetManager::class)
class PartialWidgetUpdates : ShadowAppWidgetManager() {
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) =
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", shadows = [PartialWidgetUpdates::class])
class WebcamWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    private val backend = Backend.start()

    // The config the widget's factory reads: the settings singleton's, which may hold an earlier test's application.
    private val store = UrlConfig::class.java.getDeclaredField("configStore").apply { isAccessible = true }
        .get(ConfigSettings.getInstance().config.urlConfig) as ConfigStore
    private val storedUrl = store.getString("urlConfig_webcamsWidgetUrl", null)

    @After
    fun stop() {
        store.putString("urlConfig_webcamsWidgetUrl", storedUrl)
        store.commit()
        backend.shutdown()
    }

    // Runs [call] on a thread of its own, as the system calls a widget's factory, while the main looper runs.
    private fun <T> onBinderThread(call: () -> T): T {
        val task = FutureTask(call)
        Thread(task).start()
        while (!task.isDone) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return task.get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theWidgetShowsTheWebcamsAndFlipsThroughThem() {
        store.putString("urlConfig_webcamsWidgetUrl", backend.url("/api/nativeapp/webcams/widget"))
        store.commit()
        // A full update replaces the widget's views, as a home screen does.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val id = widgets.createWidget(WebcamWidgetProvider::class.java, R.layout.appwidget_webcam)
        val widget = widgets.getViewFor(id)

        // The home screen binds the widget's service and fills the flipper from its factory.
        val intent = Intent(app, WebcamWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(WebcamWidgetService::class.java, intent).create().get().onGetViewFactory(intent)
        factory.onCreate()
        // The home screen reads the items as soon as the factory has changed its data.
        onBinderThread { factory.onDataSetChanged() }
        // Marked as collection items, as the home screen's adapter marks them, so that a tap fills in the template.
        val items = (0 until factory.count).map { onBinderThread { factory.getViewAt(it) }
            .also { ReflectionHelpers.callInstanceMethod<Unit>(it, "addFlags", ClassParameter.from(Int::class.java, 2)) } }
        val flipper = widget.findViewById<AdapterViewFlipper>(R.id.webcam_flipper)
        flipper.adapter = object : BaseAdapter() {
            override fun getCount() = items.size
            override fun getItem(position: Int) = items[position]
            override fun getItemId(position: Int) = factory.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = items[position].apply(app, parent)
        }
        val shown = { flipper.currentView!!.let { it.text(R.id.webcam_item_tv_title) to it.text(R.id.webcam_item_tv_time) } }
        assertEquals("Webcam Bug" to "17.12.2026, 14:30 Uhr", shown())

        // Next and previous come back to the provider as its broadcasts and flip the widget's cameras.
        widget.findViewById<View>(R.id.webcam_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Webcam Pooldeck" to "17.12.2026, 14:30 Uhr", shown())
        widget.findViewById<View>(R.id.webcam_next).performClick()
        widget.findViewById<View>(R.id.webcam_prev).performClick()
        widget.findViewById<View>(R.id.webcam_prev).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Webcam Bug" to "17.12.2026, 14:30 Uhr", shown())
        widget.findViewById<View>(R.id.webcam_prev).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Webcam Heck" to "17.12.2026, 14:25 Uhr", shown())

        // A tap on the camera opens the webcams screen at that camera, with home below it.
        flipper.currentView!!.findViewById<View>(R.id.webcam_item_iv_cam).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(WebcamsActivity::class.java.name, HomeActivity::class.java.name), started.keys)
        val args = started.getValue(WebcamsActivity::class.java.name).getBundleExtra("com.milatro.app.ARGS")!!
        assertEquals("2", args.getString("selected_id"))
        assertEquals(backend.url("/api/nativeapp/webcams"), args.getString("url"))
    }
}
