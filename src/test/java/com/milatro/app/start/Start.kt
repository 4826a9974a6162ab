package com.milatro.app.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.milatro.app.TUICApplication
import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * The start: runs the app as Android would, under Robolectric, with the servers' stand-in (stubs/backend) on this
 * machine: TUICApplication from the manifest, then the launcher activity (or, given -Dlink=..., the activity that
 * the manifest resolves for that link). After the app settles it prints what the screen shows (texts top to
 * bottom), taps the texts (or @x,y points) given in -Dtap=A;B (printing the screen after each) and saves target/start/screen.png.
 * The system's permission dialog is answered as a user who allows.
 * With -Dtrip the local database holds a trip under way (ship and travellers) before the app starts.
 *     mvn -q test -Dtest=Start [-Dlink=meinschiff://...] [-Dtap=Text;@x,y] [-Dtrip]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de", shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class Start {
    private val app = RuntimeEnvironment.getApplication() as TUICApplication
    private lateinit var activity: Activity

    @Test
    fun start() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves, as on a device, so an endless animation waits
        val backend = Backend.start()
        app.configSettings.appSettings.configUrlOverwrite = backend.configUrl()
        if (System.getProperty("trip") != null) storeTrip()
        val link = System.getProperty("link").orEmpty()
        val intent = if (link.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        open(intent)
        settle()
        show()
        System.getProperty("tap").orEmpty().split(';').filter { it.isNotBlank() }.forEach {
            println("-- tap \"$it\"")
            check(tap(it)) { "nothing that can be tapped shows \"$it\"" }
            settle()
            show()
        }
        save(File("target/start/screen.png"))
        backend.shutdown()
    }

    // -Dtrip: a trip under way, as the local database holds it for a signed-in guest: the ship and two travellers.
    private fun storeTrip() {
        val session = app.daoSession.get()
        session.shipDao.insert(Ship(null, "Mein Schiff 1", "MS1", "Westliches Mittelmeer", 2500, true))
        listOf(Triple(1L, "Anna", "Berg"), Triple(2L, "Tom", "Wolf")).forEach { (number, first, last) ->
            session.memberDao.insert(Member(null, number, first, last, null, "DE", number == 1L, number == 1L, false, 9123, null,
                Date(0), 40, null, null, null, null, null, null, true, true, true, "T-$number", null, false, false))
        }
    }

    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        activity = Robolectric.buildActivity(type, intent).setup().get()
    }

    // Runs the main looper and follows started activities until nothing changes for a while.
    private fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var rounds = 0
        while (quiet < 30 && rounds++ < 300) { // an endless animation (a page loader under a WebView) never goes quiet
            main.idleFor(Duration.ofMillis(100))
            drawFrame()
            Thread.sleep(20)
            val next = shadowOf(app).nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                grant()
                quiet = 0
            } else if (next != null) {
                if (app.packageManager.resolveActivity(next, 0) == null) handOver(next) else open(next)
                quiet = 0
            } else if (main.isIdle) quiet++
        }
    }

    // No activity of this app takes the intent: Android hands it to another app, and this one stays where it is.
    private fun handOver(intent: Intent) {
        val inner = intent.takeIf { it.action == Intent.ACTION_CHOOSER }?.let {
            @Suppress("DEPRECATION") it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        }
        val shown = inner ?: intent
        println("-- handed over to another app: ${shown.action} ${shown.dataString.orEmpty()} ${shown.type.orEmpty()}".trimEnd() +
            (inner?.let { " (chooser; subject \"${it.getStringExtra(Intent.EXTRA_SUBJECT).orEmpty()}\", text \"${it.getStringExtra(Intent.EXTRA_TEXT).orEmpty()}\")" } ?: ""))
    }

    // Android draws every frame, Robolectric doesn't; Compose lays out the views it holds (Home's content) as it draws.
    private fun drawFrame() = activity.window.decorView.takeIf { it.width > 0 }?.let { root ->
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    // The system's permission dialog: the user allows.
    private fun grant() {
        val request = shadowOf(activity).lastRequestedPermission
        println("-- the system asks for ${request.requestedPermissions.joinToString()}: allowed")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)

    private fun show() {
        println("== ${activity.javaClass.simpleName}" + (dialog()?.let { " + dialog" } ?: ""))
        roots().forEach { root -> texts(root).forEach { println("  $it") } }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.layoutInfo.isPlaced && it.boundsInWindow.right > 0 } // a closed drawer lies left of the screen
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } +
            (view as ViewGroup).let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl?.let { "[web page $it]" }) // the page itself is the host's
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    // "@x,y" taps that point of the screen (e.g. the drawer's menu icon, which has no text).
    private fun tap(text: String): Boolean {
        if (!text.startsWith("@")) return roots().reversed().any { tap(it, text) }
        val (x, y) = text.drop(1).split(',').map { it.trim().toFloat() }
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        return true
    }

    // The first node or view with the text that can be tapped; a disabled one takes the tap and does nothing, as under a finger.
    private fun tap(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?.let { press(text, SemanticsProperties.Disabled !in it.config) { it.config[SemanticsActions.OnClick].action?.invoke() } }
            ?: (view as ViewGroup).let { group -> (0 until group.childCount).any { tap(group.getChildAt(it), text) } }
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }
            .firstOrNull { it.hasOnClickListeners() }?.let { press(text, it.isEnabled) { it.performClick() } } ?: false
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    private fun press(text: String, enabled: Boolean, click: () -> Unit): Boolean {
        if (enabled) click() else println("-- \"$text\" is disabled: the tap does nothing")
        return true
    }

    private fun save(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { top ->
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.translate((root.width - top.width) / 2f, (root.height - top.height) / 2f)
            top.draw(canvas)
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to $file")
    }
}
