/*
 * Builds a Compose Material theme from the Android context's theme, then adds extra color and
 * text-style accessors on top of it. TuiTheme reads colors and typography through the theme
 * adapter and falls back to the enclosing MaterialTheme for anything missing. It replaces most
 * text styles with fixed sizes in TuiFonts.fontFamily and makes onBackground the default content
 * color. The extra Colors properties resolve theme attributes through resolveThemeColor on every
 * read. The Typography properties build new TextStyles from MaterialTheme.colors, so both must be
 * read during composition inside a theme to pick up these values.
 */
package com.milatro.app

import android.content.Context
import android.content.res.Resources
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.eyet.meinschiff.R
import com.google.accompanist.themeadapter.appcompat.createAppCompatTheme

/**
 * A Compose theme which reads its values from the context's theme via [createAppCompatTheme]
 */
@Composable
fun TuiTheme(
    context: Context = LocalContext.current,
    darkTheme: Boolean = true,
    highContrast: Boolean = true,
    content: @Composable () -> Unit
) {
    // Fetch the Material parameters from the `context`'s theme. We cache
    // the result locally, so that we don't recompute it every composition.
    val themeParameters = remember(context.theme) {
        context.createAppCompatTheme(darkTheme, highContrast)
    }
    // If the adapter yields no colors, the enclosing MaterialTheme's colors are reused; with no
    // outer theme these are the library's default light colors.
    val colors = themeParameters.colors ?: MaterialTheme.colors
    // Same fallback for typography, though only h1, h2, subtitle1 and subtitle2 of it are carried
    // into tuiTypography below.
    val typography = themeParameters.typography ?: MaterialTheme.typography
    // Typography applies defaultFontFamily only to styles whose own fontFamily is null, so the
    // four styles taken from the theme keep their family if they set one. The h3, h6 and overline
    // colors are resolved here from LocalContext.current's theme rather than from the context
    // parameter.
    val tuiTypography = Typography(
        defaultFontFamily = TuiFonts.fontFamily,
        h1 = typography.h1,
        h2 = typography.h2,
        h3 = TextStyle(
            color = colors.themeColor2,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 30.sp,
        ),
        h4 = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 30.sp,
        ),
        h5 = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 25.sp,
        ),
        h6 = TextStyle(
            color = colors.themeColor2,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
        ),
        subtitle1 = typography.subtitle1,
        subtitle2 = typography.subtitle2,
        body1 = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 27.sp,
        ),
        body2 = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        ),
        button = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        ),
        caption = TextStyle(
            color = colors.onBackground,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        ),
        overline = TextStyle(
            color = colors.themeColor1,
            fontFamily = TuiFonts.fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.04.em,
            lineHeight = 20.sp,
        )
    )

    // Inside this content lambda, MaterialTheme.colors already returns the colors passed here, so
    // the content color below is this theme's onBackground.
    MaterialTheme(
        colors = colors,
        typography = tuiTypography,
        content = {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colors.onBackground
            ) {
                // Text and icons without an explicit color default to onBackground rather than to
                // a color derived from the surface.
                content()
            }
        }
    )
}

/**
 * Resolves a single color attribute of this theme and returns default when the theme does not
 * define it.
 */
fun Resources.Theme.resolveThemeColor(@AttrRes attr: Int, @ColorInt default: Int): Int {
    // The array has one element, so the resolved value sits at index 0.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, default)
    // The TypedArray must be recycled after the read and not touched afterwards.
    typedArray.recycle()
    return color
}

/**
 * Extension of *Colors* that resolves a color attribute from the current context's theme
 */
@Composable
fun Colors.getColorAttribute(@AttrRes color: Int, @ColorInt default: Int = 0): Color =
    Color(LocalContext.current.theme.resolveThemeColor(color, default))

/**
 * Extra Material parameters
 */
val Colors.onSurfaceDisabled: Color
    /**
     * Each read resolves the attribute again from LocalContext.current's theme, and the Colors
     * receiver is not used. With the default of 0, a missing attribute gives Color(0), which is
     * fully transparent.
     */
    @Composable get() = getColorAttribute(R.attr.onSurfaceDisabled)
val Colors.secondaryDisabled: Color
    @Composable get() = getColorAttribute(R.attr.secondaryDisabled)
val Colors.themeColor1: Color
    @Composable get() = getColorAttribute(R.attr.themeColor1)
val Colors.themeColor2: Color
    @Composable get() = getColorAttribute(R.attr.themeColor2)
val Colors.themeColor3: Color
    @Composable get() = getColorAttribute(R.attr.themeColor3)
val Colors.themeColor4: Color
    @Composable get() = getColorAttribute(R.attr.themeColor4)

/**
 * Composed typography
 */
val Typography.tui1417BoldWithOnBackground: TextStyle
    /**
     * Each read builds a new TextStyle and ignores the receiver. Its color is secondaryDisabled,
     * with 14sp bold text on a 17sp line.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.secondaryDisabled,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 17.sp
    )
val Typography.tui1418WithOnBackground: TextStyle
    /**
     * Uses onBackground, with 14sp normal-weight text on an 18sp line.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.onBackground,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )
val Typography.tui1620WithPrimary: TextStyle
    /**
     * Uses themeColor2, resolved from the context theme, with 16sp text on a 20sp line.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.themeColor2,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )
val Typography.tui1822WithPrimary: TextStyle
    /**
     * Uses themeColor2, with 18sp text on a 22sp line.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.themeColor2,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp
    )
val Typography.tui2025WithOnBackground: TextStyle
    /**
     * Matches TuiTheme's h5: onBackground, with 20sp text on a 25sp line.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.onBackground,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 25.sp
    )
val Typography.tui2430WithPrimary: TextStyle
    /**
     * Has h4's size and line height, 24sp on 30sp, but uses themeColor2 instead of onBackground.
     */
    @Composable get() = TextStyle(
        color = MaterialTheme.colors.themeColor2,
        fontFamily = TuiFonts.fontFamily,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 30.sp
    )
