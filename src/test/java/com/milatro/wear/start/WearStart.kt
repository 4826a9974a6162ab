package com.milatro.wear.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.google.android.gms.wearable.DataClient
import com.milatro.wear.service.PhoneListenerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The watch app's start: runs it under Robolectric as the watch would, from its own manifest (WearTestRunner):
 * the launcher (SplashActivity, which asks the phone for the countdown), then the phone's answer handed in as the
 * watch's system delivers a changed data item: to the waiting splash and to PhoneListenerService, whose
 * notification is printed. The countdown's end is -Dcountdown=2027-01-05T18:00 (local time; default: 12 days and
 * 5 hours from now; "none" as the phone answers without a countdown); -DonShip=true answers that the user is on the
 * ship. Prints what each screen shows, taps the texts given in -Dtap=A;B and saves target/start/wear-screen.png.
 *     mvn -q test -Dtest=WearStart [-Dcountdown=...] [-DonShip=true] [-Dtap=Text]
 */
@RunWith(WearTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de-w227dp-h227dp-round-watch", shadows = [WearableStandIn::class], instrumentedPackages = ["com.google.android.gms.wearable.Wearable"])
class WearStart {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Test
    fun start() {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        show()
        val countdown = System.getProperty("countdown").orEmpty()
        val expiresOn = when (countdown) {
            "" -> System.currentTimeMillis() + Duration.ofDays(12).plusHours(5).plusMinutes(1).toMillis()
            "none" -> -1L
            else -> LocalDateTime.parse(countdown).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
        val onShip = System.getProperty("onShip").toBoolean()
        println("-- the phone answers: countdown ends ${if (expiresOn > 0) java.time.Instant.ofEpochMilli(expiresOn) else "(none)"}, on ship: $onShip")
        (activity as? DataClient.OnDataChangedListener)?.onDataChanged(WatchSystem.countdownAnswer(expiresOn, onShip))
        val service = Robolectric.buildService(PhoneListenerService::class.java).create().get()
        service.onDataChanged(WatchSystem.countdownAnswer(expiresOn, onShip))
        notification()
        settle()
        show()
        System.getProperty("tap").orEmpty().split(';').filter { it.isNotBlank() }.forEach {
            println("-- tap \"$it\"")
            check(tap(activity.window.decorView, it)) { "nothing shows \"$it\"" }
            settle()
            show()
        }
        save(File("target/start/wear-screen.png"))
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
        while (quiet < 20) {
            main.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                open(next)
                quiet = 0
            } else if (main.isIdle) quiet++
        }
    }

    private fun show() {
        println("== ${activity.javaClass.simpleName}" + if (activity.isFinishing) " (finished)" else "")
        texts(activity.window.decorView).forEach { println("  $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
    }

    private fun notification() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.forEach { n ->
            println("-- notification: ${n.extras.getCharSequence("android.title")}: ${n.extras.getCharSequence("android.text")}")
            NotificationCompat.WearableExtender(n).actions.forEach { println("   action: ${it.title}") }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }
            .first { it.hasOnClickListeners() || it.parent !is View }.performClick()
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    private fun save(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to $file")
    }
}
