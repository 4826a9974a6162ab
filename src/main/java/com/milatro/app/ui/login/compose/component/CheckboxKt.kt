/*
 * Draws a checkbox followed by either one clickable text converted from HTML or a column of
 * separately clickable labels. The box keeps its own checked state, seeded from checked on first
 * composition, and each toggle updates that state before the caller is notified. When labels is
 * non-empty, text and onTextClick are not used, and each label runs its own optional action
 * instead.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import com.milatro.app.tui1620WithPrimary
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

@Composable
fun CheckField(
    modifier: Modifier = Modifier, checked: Boolean = false, text: String = "",
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true, onTextClick: (Int) -> Unit = {},
    labels: List<CheckFieldLabel> = listOf()
) {
    // remember has no keys, so checked is read only once; passing a different checked later does
    // not change the shown state, and only user toggles do.
    val checkedState = remember { mutableStateOf(checked) }
    Row(modifier = modifier.padding(start = 0.dp, top = 16.dp, bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The box is laid out in a 24dp slot but drawn at 1.5x scale, so it appears about 36dp
        // wide without enlarging the row's measured size.
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(it)
            },
            modifier = Modifier
                .size(24.dp)
                .scale(1.5f),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary,
                uncheckedColor = MaterialTheme.colors.onSurface,
            )
        )
        if (labels.isEmpty()) {
            // ClickableText passes the character offset that was tapped, so onTextClick can tell
            // which part of the text was hit.
            ClickableText(
                text = text.htmlToAnnotatedString(),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.tui1620WithPrimary,
                onClick = onTextClick
            )
        } else {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                // The tapped offset is ignored here, and a label whose onClick is null does
                // nothing when tapped.
                labels.forEach { label ->
                    ClickableText(
                        text = label.label.htmlToAnnotatedString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        style = MaterialTheme.typography.tui1620WithPrimary,
                        onClick = {
                            label.onClick?.invoke()
                        }
                    )
                }
            }
        }
    }
}
