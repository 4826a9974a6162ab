/*
 * Shows one labelled icon as a column: a 24 dp image fitted into its box, a 3 dp gap, then one
 * line of 10 sp text. The column is at least 40 dp tall and centres both children horizontally.
 * The italic flag changes only the text's font style.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TripIconItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    italic: Boolean = false
) {
    Column(
        modifier = modifier.heightIn(min = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(3.dp))
        // With maxLines 1 and Ellipsis, long text is cut off instead of wrapping, so each item
        // keeps a single text line even when its width is a narrow share of a row.
        Text(
            text = text,
            fontSize = 10.sp,
            fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
            lineHeight = 12.57.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
