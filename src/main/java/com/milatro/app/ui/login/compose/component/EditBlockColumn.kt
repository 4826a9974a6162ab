/*
 * Builds titled blocks of label and value rows for an edit screen. EditBlockColumn draws a heading
 * and a full-width divider, then runs the caller's content, normally a series of EditBlockItem
 * calls. Each item shows a label, an optional tappable edit text that calls the caller's action,
 * and the value converted from HTML, masked when it is a password. An optional hint, any extra
 * content and a closing divider follow. The only state kept is the remembered interaction source
 * for the edit text.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.tui1417BoldWithOnBackground
import com.milatro.app.tui2025WithOnBackground
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

/**
 * The heading Text is always emitted, so an empty title still takes padded vertical space above
 * the divider.
 */
@Composable
fun EditBlockColumn(
    modifier: Modifier = Modifier,
    title: String = "",
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            text = title,
            style = MaterialTheme.typography.h6
        )
        Divider(
            color = MaterialTheme.colors.onSurface,
            thickness = 1.dp
        )
        // Content runs in this Column's scope, so the caller's rows stack directly under the
        // heading divider.
        content()
    }
}

@Composable
fun EditBlockItem(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
    showEdit: Boolean = true,
    isPassword: Boolean = false,
    hint: String? = null,
    action: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps one interaction source across recompositions; with indication set to
        // null, taps on the edit text show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                text = label,
                style = MaterialTheme.typography.body1
            )
            // SpaceBetween pushes the edit text to the row's far end; with showEdit false only the
            // label remains and action is never reachable.
            if (showEdit) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            action()
                        },
                    text = stringResource(id = R.string.booking_detail_edit),
                    style = MaterialTheme.typography.body2
                )
            }
        }
        val displayString =
            if (isPassword) {
                // Masking runs on the converted annotated text, so the mask length follows its
                // characters; taking .text drops the offset mapping.
                PasswordVisualTransformation().filter(
                    value.htmlToAnnotatedString()
                ).text
            } else {
                value.htmlToAnnotatedString()
            }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = displayString,
            style = MaterialTheme.typography.tui2025WithOnBackground
        )
        // Only null hides the hint; an empty string still renders an empty padded line.
        if (hint != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = hint,
                style = MaterialTheme.typography.tui1417BoldWithOnBackground
            )
        }
        // Extra content sits between the value or hint and the trailing spacer, above a divider
        // inset 6dp, unlike the full-width heading divider.
        content()
        Spacer(modifier = Modifier.height(12.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 6.dp),
            color = MaterialTheme.colors.onSurface,
            thickness = 1.dp
        )
    }
}
