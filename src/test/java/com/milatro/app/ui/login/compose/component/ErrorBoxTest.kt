/*
 * Renders ErrorBox inside a bare ComponentActivity and reads the Compose semantics tree directly,
 * without a Compose test rule. It checks that the error text shows and that invoking the retry
 * node's click action calls onRetry exactly once.
 */
package com.milatro.app.ui.login.compose.component

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eyet.meinschiff.R
import com.milatro.app.TuiTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorBoxTest {

    /**
     * Depth-first search for the first view that is a Compose root. A leaf that is neither a root
     * nor a ViewGroup throws on the cast, and runCatching turns that branch into null so the
     * search moves on to the next child; if no child yields a root, firstNotNullOf throws.
     */
    private fun rootOf(view: View): RootForTest =
        view as? RootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { rootOf(view.getChildAt(it)) }.getOrNull()
        }

    /**
     * Flattens the tree in pre-order, each node before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Several text pieces on one node are joined with ", "; null when the node has no text
     * property.
     */
    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun errorBoxShowsTheErrorAndRetries() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        var retries = 0
        activity.setContent {
            TuiTheme { ErrorBox(errorText = "Die Daten konnten nicht geladen werden", onRetry = { retries++ }) }
        }
        // Runs the pending composition before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = rootOf(activity.window.decorView).semanticsOwner.rootSemanticsNode.all()
        assertTrue(nodes.any { it.text() == "Die Daten konnten nicht geladen werden" })
        val retry = nodes.first { it.text() == activity.getString(R.string.retry) }
        // Calls the click action as a tap would, so retries goes from 0 to 1.
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, retries)
    }
}
