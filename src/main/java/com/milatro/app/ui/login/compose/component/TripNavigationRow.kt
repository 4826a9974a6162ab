/*
 * Renders one trip menu entry as a surface-coloured column with an HTML-formatted title, an
 * optional caption-styled description and an optional full-width outlined button, followed by an
 * optional divider. Because the body runs inside with(item), text, description and button are read
 * straight from the TripMenuItem, and each optional part is drawn only when its field is non-null.
 * Clicking the button passes the whole item, not just its label, to onItemClick, so the caller can
 * tell which entry was tapped.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

@Composable
fun TripNavigationRow(
        modifier: Modifier = Modifier,
        item: MenuViewModel.TripMenuItem,
        onItemClick: (MenuViewModel.MenuItem) -> Unit = { },
        showDivider: Boolean = true) = with(item) {
    // The Column alone carries the surface background; the divider below is emitted after it, into
    // the caller's layout, so it sits outside that background.
    Column(modifier = modifier
        .background(color = MaterialTheme.colors.surface)) {
        // title
        Text(text = text.htmlToAnnotatedString(),
                modifier = Modifier
                        .padding(top = 18.dp, bottom = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth())

        // description
        description?.let { description ->
            Spacer(modifier = Modifier.height(4.dp))
            // Together with the 4dp spacer above, this text starts 16dp below the title, whose
            // 12dp bottom padding still applies.
            Text(text = description,
                    modifier = Modifier
                            .padding(bottom = 12.dp)
                            .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.caption)
        }

        // button
        button?.let { buttonText ->
            OutlinedButton(
                    onClick = { onItemClick(item) },
                    modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = MaterialTheme.colors.surface)
            ) {
                // The inner Row fills the button's width and aligns its content to the start, so
                // the plus icon and the label sit on the left rather than centred.
                Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp)) {
                    Icon(imageVector = Icons.Filled.Add,
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colors.primary)

                    // Keeps a fixed 16dp gap between the 24dp icon and the label text.
                    Spacer(modifier = Modifier.width(16.dp))

                    Text(text = buttonText,
                            color = MaterialTheme.colors.primary)
                }
            }
        }
    }

    // When showDivider is false, the row ends at the Column with no separator beneath it.
    if (showDivider) {
        MenuDivider(10.dp, 10.dp)
    }
}
