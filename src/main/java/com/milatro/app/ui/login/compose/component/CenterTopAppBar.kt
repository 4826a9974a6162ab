/*
 * Draws a Material top app bar whose title stays centered however wide the navigation icon and
 * actions are. CenterTopAppBar places three slots inside the fixed-height row built by AppBar: a
 * navigation slot, a weighted title slot and an actions row. When the actions are first laid out,
 * it widens the navigation slot or pads the actions so that both sides match. It keeps the result
 * in remembered state, and the title is composed only after that state has changed.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.milatro.app.util.dpToPx
import kotlin.math.abs
import kotlin.math.max

/**
 * Fixed height of the bar row, while TitleInset is subtracted from each starting slot width below.
 */
private val AppBarHeight = 56.dp
private val TitleInset = 4.dp

private val FILL_HEIGHT_MODIFIER = Modifier.fillMaxHeight()

/**
 * Starting navigation slot widths, e.g. 72 - 4 = 68dp with an icon and 16 - 4 = 12dp without; the
 * balancing step compares against these as its baseline.
 */
private var NavIconSlotWidth = 72.dp - TitleInset
private var NoNavIconSlotWidth = 16.dp - TitleInset

@Composable
fun CenterTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // Serves both as the first navIconWidth and as the marker that balancing has not happened yet.
    val initialNavIconWidth = if (navigationIcon == null) NoNavIconSlotWidth else NavIconSlotWidth
    var navIconWidth by remember { mutableStateOf(initialNavIconWidth) }
    // Measured actions width in pixels; -1f means the actions have not been laid out yet.
    var actionsWidth by remember { mutableFloatStateOf(-1f) }
    // Start padding in pixels placed before the actions so that their row matches the navigation
    // slot width.
    var titleOffset by remember { mutableFloatStateOf(0f) }

    AppBar(backgroundColor, contentColor, elevation, AppBarDefaults.ContentPadding, modifier) {
        if (navigationIcon == null) {
            Spacer(modifier = Modifier.width(navIconWidth))
        } else {
            Row(
                modifier = FILL_HEIGHT_MODIFIER
                    .width(navIconWidth),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
                }
            )
        }

        // Weight 1f gives the title whatever width is left between the two sides, so it is
        // centered only once those sides are equal.
        Row(
            modifier = Modifier.fillMaxHeight().weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                // The title is only shown once both sides have been balanced
                if (navIconWidth != initialNavIconWidth || titleOffset != 0f) {
                    ProvideTextStyle(value = MaterialTheme.typography.h6) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
                    }
                }
            }
        )

        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            val density = LocalDensity.current
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = with(density) { titleOffset.toDp() })
                    .onGloballyPositioned { coordinates ->
                        actionsWidth = coordinates.size.width.toFloat()

                        // Once the actions have been measured, give the navigation slot and the
                        // actions the same width so that the title stays centered
                        if (navIconWidth == initialNavIconWidth && actionsWidth != -1f && titleOffset == 0f) {
                            // Example at density 2, if dpToPx turns 68dp into 136px: actions of
                            // 96px give 136px, so navIconWidth stays 68dp and the actions get 40px
                            // of padding. Actions of 200px instead make the navigation slot 100dp
                            // and leave titleOffset at 0.
                            val neededSideSpace = max(
                                navIconWidth.value.dpToPx,
                                actionsWidth
                            )
                            navIconWidth = with(density) { neededSideSpace.toDp() }
                            titleOffset = abs(actionsWidth - neededSideSpace)
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        }
    }
}

/**
 * Wraps the content in a Surface that carries the colour and elevation, with a full-width row of
 * fixed AppBarHeight laid out from the start.
 */
@Composable
private fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(AppBarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
