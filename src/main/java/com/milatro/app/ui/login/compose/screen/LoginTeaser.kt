/*
 * Renders a login teaser: a headline column with body text, a primary button for the first
 * navigation item, optional link text, and a tertiary button for the last navigation item. Button
 * clicks hand the chosen item back to the caller through two separate callbacks. The composable
 * keeps no state of its own.
 */
package com.milatro.app.ui.login.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.teasertypes.MultiNavigationLoginTeaser
import com.milatro.app.tui1418WithOnBackground
import com.milatro.app.ui.login.compose.component.ContentColumn
import com.milatro.app.ui.login.compose.component.ButtonTertiary
import com.milatro.app.ui.login.compose.component.ButtonPrimary

@Composable
fun LoginTeaser(
    modifier: Modifier = Modifier,
    teaser: MultiNavigationLoginTeaser = MultiNavigationLoginTeaser(),
    onItemClick: (item: SimpleNavigationItem) -> Unit = {},
    onSecondaryItemClick: (item: SimpleNavigationItem) -> Unit = {}
) {
    ContentColumn(
        modifier = modifier,
        text = teaser.headline,
    ) {
        Text(
            text = teaser.text,
            style = MaterialTheme.typography.h4,
        )

        // No button is drawn when navigationItems is empty, and an item without a name gets an
        // empty label.
        teaser.navigationItems.firstOrNull()?.let { item ->
            ButtonPrimary(
                item.name ?: "",
                {
                    onItemClick.invoke(item)
                },
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 20.dp)
                    .fillMaxWidth()
            )
        }

        teaser.linkText?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.tui1418WithOnBackground
            )
        }

        // With exactly one navigation item, first and last are the same item, so both buttons show
        // it and each fires its own callback.
        teaser.navigationItems.lastOrNull()?.let { item ->
            ButtonTertiary(
                item.name ?: "",
                {
                    onSecondaryItemClick.invoke(item)
                },
                modifier = Modifier.padding(top = 12.dp).fillMaxWidth()
            )
        }
    }
}
