/*
 * Composable text helpers for the login screens, each fixing a typography style and passing the
 * caller's layout options through. Body text uses the custom tui1620WithPrimary style and
 * headlines use the theme's h1 style. Both default to no line limit and ellipsis overflow.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.milatro.app.tui1620WithPrimary

@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    text: CharSequence,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // AnnotatedString input goes through the annotated Text overload so its span styles are kept.
    // Any other CharSequence is flattened with toString, which drops spans such as those on an
    // Android Spanned.
    if (text is AnnotatedString) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = MaterialTheme.typography.tui1620WithPrimary,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines
        )
    } else {
        Text(
            text = text.toString(),
            modifier = modifier,
            color = color,
            style = MaterialTheme.typography.tui1620WithPrimary,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}

/**
 * Unlike BodyText, this accepts only plain strings and has no line-height option, so spacing comes
 * entirely from the h1 style.
 */
@Composable
fun HeadlineText(
    modifier: Modifier = Modifier,
    text: String,
    align: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = Color.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.h1,
        textAlign = align,
        overflow = overflow,
        maxLines = maxLines
    )
}
