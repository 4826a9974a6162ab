/*
 * Lays out a full-width section on the theme background: a header text, a spacer, then the
 * caller's content in a padded inner column.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ContentColumn(
    modifier: Modifier = Modifier,
    text: String = "",
    spacerHeight: Dp = 16.dp,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textPadding:PaddingValues= PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
    contentPadding:PaddingValues= PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so fill width and background are applied after whatever
    // it sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background,
            )
    ) {

        // With the default empty text the header is still composed, so its top padding still takes
        // space.
        Text(
            text = text,
            modifier = Modifier
                .padding(textPadding)
                .fillMaxWidth(),
            style = textStyle,

            )
        Spacer(Modifier.height(spacerHeight))

        // The default content padding has zero top, leaving the spacer as the only gap below the
        // header.
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}
