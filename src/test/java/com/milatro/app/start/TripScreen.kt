package com.milatro.app.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RuntimeEnvironment
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.activity.SubActivity
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import com.milatro.app.util.NavigationUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Date

/** A trip under way in the app's local database: the ship ([onTrip] = journey ongoing) and two travellers. */
fun storeTrip(onTrip: Boolean = true) {
    val session = (RuntimeEnvironment.getApplication() as TUICApplication).daoSession.get()
    session.shipDao.insert(Ship(null, "Mein Schiff 1", "MS1", "Westliches Mittelmeer", 2500, onTrip))
    listOf(Triple(1L, "Anna", "Berg"), Triple(2L, "Tom", "Wolf")).forEach { (number, first, last) ->
        session.memberDao.insert(Member(null, number, first, last, null, "DE", number == 1L, number == 1L, false, 9123, null,
            Date(0), 40, null, null, null, null, null, null, true, true, true, "T-$number", null, false, false))
    }
}

/** Opens a menu item of [type] at [url] the way a link in the app does (into SubActivity) and lets its data load. */
fun openScreen(type: NavigationItem.Type, name: String, url: String): ActivityController<SubActivity> {
    resumeComposeFrames()
    val host = Robolectric.buildActivity(Activity::class.java).setup()
    NavigationUtils.navigateToItem(host.get(), SimpleNavigationItem(type = type, url = url, name = name), null)
    val opened = shadowOf(host.get()).nextStartedActivity
    host.pause().stop().destroy()
    val screen = Robolectric.buildActivity(SubActivity::class.java, opened).setup()
    for (i in 0 until 400) { // up to 20 s on a busy machine
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        if ((screen.get().findViewById<View>(R.id.fragment_recycler) as? ViewGroup)?.childCount ?: 0 > 1) break
    }
    return screen
}

/** The shown texts under [view], top to bottom. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Robolectric clears the main looper between tests; a frame that Compose's main dispatcher (one for the whole run)
 * had asked for is lost with it, and it asks for none again, so later screens get no frames. It asks again here.
 */
fun resumeComposeFrames() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
    }
    main.dispatch(EmptyCoroutineContext, Runnable {})
}
