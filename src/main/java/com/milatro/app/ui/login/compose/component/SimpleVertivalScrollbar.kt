/*
 * Draws a vertical scrollbar along the right edge of a composable scrolled by the given
 * ScrollState. An animated alpha rises to 1 while scrolling and falls back to idleAlpha
 * afterwards. The draw block reads that alpha together with the state's value and maxValue to size
 * and place the thumb.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.simpleVerticalScrollbar(
    state: ScrollState,
    thickness: Dp = 6.dp,
    trackColor: Color = Color.Black,
    thumbColor: Color = Color.White,
    idleAlpha: Float = 0f // thumb alpha once scrolling has stopped
): Modifier {
    // The duration follows the same flag as the target, so the thumb fades in over 150 ms and
    // fades out over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else idleAlpha,
        animationSpec = tween(
            durationMillis = if (state.isScrollInProgress) 150 else 500,
        ),
        label = "",
    )
    return drawWithContent {
        drawContent()
        // A maxValue of 0 means the content does not scroll, and this check also keeps the
        // division below from dividing by zero.
        if (state.maxValue > 0 && (state.isScrollInProgress || alpha > 0f)) {
            // Thumb height is the viewport's share of the total content. A 1000 px viewport with
            // maxValue 1000 gives 1000*1000/2000 = 500 px, and at value 500 thumbY is
            // 0.5*(1000-500) = 250.
            val thumbHeight = size.height * size.height / (state.maxValue + size.height)
            val thumbY = state.value.toFloat() / state.maxValue * (size.height - thumbHeight)
            val thumbThickness = thickness.toPx()
            // Draw scrollbar track
            drawRoundRect(
                color = trackColor,
                topLeft = Offset(size.width - thumbThickness, 0f),
                size = Size(thumbThickness, size.height),
                cornerRadius = CornerRadius(thumbThickness / 2),
            )
            // Draw scrollbar thumb
            drawRoundRect(
                color = thumbColor,
                topLeft = Offset(size.width - thumbThickness, thumbY),
                size = Size(thumbThickness, thumbHeight),
                cornerRadius = CornerRadius(thumbThickness / 2),
                alpha = alpha,
            )
        }
    }
}
