/*
 * Renders a menu row for an on-ship message. It shows an HTML title, then an optional HTML
 * description, then a 16dp bottom gap and an optional inset divider. All text uses the
 * disabled-surface color on the theme background.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milatro.app.onSurfaceDisabled
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

@Composable
fun OnShipMessageNavigationRow(
    modifier: Modifier = Modifier,
    item: MenuViewModel.OnShipMessageMenuItem,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before fillMaxWidth, so each text fills the width left after the 16dp
        // side insets and has 16dp above it.
        Text(
            text = item.text.htmlToAnnotatedString(),
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.onSurfaceDisabled
            )
        )
        // A null, empty or whitespace-only description is skipped entirely, so no extra 16dp top
        // gap appears.
        if (!item.description.isNullOrBlank()) {
            Text(
                text = item.description.htmlToAnnotatedString(),
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp).fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                    color = MaterialTheme.colors.onSurfaceDisabled
                )
            )
        }
        // Gives the same 16dp gap below the last text whether or not the description is shown.
        Spacer(Modifier.height(16.dp))
        if (showDivider) {
            // The divider is inset 10dp on each side, slightly wider than the 16dp text inset.
            MenuDivider(10.dp, 10.dp)
        }
    }
}
