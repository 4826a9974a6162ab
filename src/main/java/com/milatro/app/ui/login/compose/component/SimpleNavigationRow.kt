/*
 * Draws one clickable menu row per SimpleMenuItem, either as a top-level row or as an indented sub
 * row. Both kinds turn item.text from HTML into an AnnotatedString and paint a selected item in
 * the secondary color. Both add a trailing 24dp icon only when item.icon is non-null, and a
 * MenuDivider below unless the item is selected or showDivider is false. A tap anywhere in the row
 * hands the item to onItemClick, which does nothing by default. The sub row differs in its smaller
 * vertical padding, 52dp text indent, typography style and divider arguments, and it draws the
 * item's own icon.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.tui1822WithPrimary
import com.milatro.app.ui.home.menu.MenuViewModel.SimpleMenuItem
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

@Composable
fun SimpleNavigationRow(
    modifier: Modifier = Modifier,
    item: SimpleMenuItem,
    onItemClick: (SimpleMenuItem) -> Unit = {},
    showDivider: Boolean = true,
) {
    // isSelected also controls the divider below: a selected row gets the highlight color and
    // never a divider.
    val backgroundColor =
        if (item.isSelected) MaterialTheme.colors.secondary else MaterialTheme.colors.background
    Row(
        modifier = modifier
            .clickable { onItemClick(item) }
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Nothing is remembered here, so the conversion runs on every recomposition. title.text,
        // the plain string without styles, is reused as the icon's content description.
        val title: AnnotatedString = item.text.htmlToAnnotatedString()
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.body1,
        )

        // Only whether icon is non-null matters here; this row always draws ic_portal.
        item.icon?.let {
            Icon(
                painter = painterResource(R.drawable.ic_portal),
                contentDescription = title.text,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp),
            )
        }
    }

    // For example, with showDivider true and isSelected false the divider is drawn with 10.dp,
    // 10.dp. A selected row skips it whatever showDivider says.
    if (showDivider && !item.isSelected) {
        MenuDivider(10.dp, 10.dp)
    }
}

@Composable
fun SimpleNavigationSubRow(
    modifier: Modifier = Modifier,
    item: SimpleMenuItem,
    onItemClick: (SimpleMenuItem) -> Unit = {},
    showDivider: Boolean = true,
) {
    val backgroundColor =
        if (item.isSelected) MaterialTheme.colors.secondary else MaterialTheme.colors.background
    Row(
        modifier = modifier
            .clickable { onItemClick(item) }
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title: AnnotatedString = item.text.htmlToAnnotatedString()

        Text(
            text = title,
            modifier = Modifier.padding(start = 52.dp, end = 16.dp),
            style = MaterialTheme.typography.tui1822WithPrimary,
        )

        // Unlike the top-level row, icon itself is the drawable drawn here.
        item.icon?.let {
            // painterResource takes the icon value as a resource id, so item.icon must hold a
            // drawable id whenever it is non-null.
            Icon(
                painter = painterResource(it),
                contentDescription = title.text,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp),
            )
        }
    }

    if (showDivider && !item.isSelected) {
        // The first argument is 50.dp here against 10.dp in the top-level row. The condition is
        // the same, so selected sub items also get no divider.
        MenuDivider(50.dp, 10.dp)
    }
}
