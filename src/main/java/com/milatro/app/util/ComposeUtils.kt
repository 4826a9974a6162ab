/*
 * Compose and lifecycle helpers. The swatches print each Material theme color with its ARGB hex,
 * and dpToPx converts dp to pixels. The two collect helpers gather a Flow only while the lifecycle
 * is at least minActiveState. collectWithLifecycle launches in the owner's lifecycleScope and so
 * runs until the owner is destroyed. collectAsLaunchedEffect is tied to the composition.
 */
package com.milatro.app.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun ColorDisplay(color: Color, label: String? = null) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(64.dp)
        .background(color), contentAlignment = Alignment.Center) {
        // Luminance above 0.5 counts as a light background, so white (1.0) gets black text and
        // black (0.0) gets white.
        val textColor = if (color.luminance() > 0.5)  Color.Black else Color.White
        // toUInt keeps opaque colors from printing a minus sign, since alpha FF makes the Int
        // negative. padStart keeps eight digits, so opaque red prints ffff0000. A null label
        // prints as "null".
        Text(text = "$label: #${color.toArgb().toUInt().toString(16).padStart(8,'0')}",
            color = textColor,
            style = MaterialTheme.typography.h3)
    }
}

@Composable
fun renderThemeColors() {
    Column {
        ColorDisplay(MaterialTheme.colors.primary, "primary")
        ColorDisplay(MaterialTheme.colors.primaryVariant, "primaryVariant")
        ColorDisplay(MaterialTheme.colors.secondary, "secondary")
        ColorDisplay(MaterialTheme.colors.secondaryVariant, "secondaryVariant")
        ColorDisplay(MaterialTheme.colors.error, "error")
        ColorDisplay(MaterialTheme.colors.background, "background")
        ColorDisplay(MaterialTheme.colors.surface, "surface")
        ColorDisplay(MaterialTheme.colors.onPrimary, "onPrimary")
        ColorDisplay(MaterialTheme.colors.onSecondary, "onSecondary")
        ColorDisplay(MaterialTheme.colors.onBackground, "onBackground")
        ColorDisplay(MaterialTheme.colors.onSurface, "onSurface")
        ColorDisplay(MaterialTheme.colors.onError, "onError")
    }
}

/**
 * Uses system display metrics rather than a Context's own, e.g. 16 on a density-2.0 screen gives
 * 32f.
 */
val Number.dpToPx get() =  TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

inline fun <reified T> LifecycleOwner.collectWithLifecycle(
    flow: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline collector: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // flowWithLifecycle cancels collection below minActiveState and starts it again on return,
        // so a cold flow re-runs from its start.
        flow.flowWithLifecycle(lifecycle, minActiveState).collect(collector)
    }
}

@Composable
fun <T> LifecycleOwner.collectAsLaunchedEffect(
    flow: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit
 ) {

    // A change in any of the three keys cancels the old collection and starts a new one; a new
    // collector lambda alone does not restart it.
    LaunchedEffect(lifecycle, flow, minActiveState) {
        // Collect in the effect's scope so collection ends when the effect leaves or restarts
        launch {
            flow.flowWithLifecycle(lifecycle, minActiveState).collect(collector)
        }
    }
}
