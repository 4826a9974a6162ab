/*
 * Column-scoped wrapper around AnimatedVisibility that shows or hides content with a vertical
 * reveal. Both directions use the same timing and the same top anchor, so the content unfolds
 * downward and folds back upward.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.AnimatedExpand(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Enter and exit each take 300 ms with no delay. The content grows from height 0 while pinned
    // to its top edge, and shrinks back to 0 toward the top, so nothing below jumps before the
    // animation runs.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = expandVertically(
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0
            ),
            expandFrom = Alignment.Top,
            initialHeight = { 0 }
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0
            ),
            shrinkTowards = Alignment.Top,
            targetHeight = { fullHeight -> 0 }
        ),
        content = content,
    )
}
