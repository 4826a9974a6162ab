/*
 * Renders one collapsible menu group: a header row with the group text and an arrow icon, followed
 * by the group's sub items, which slide in and out with AnimatedExpand. Tapping the header calls
 * toggleExpanded, which flips the local isExpanded state at once and rotates the arrow between 0
 * and 180 degrees in a coroutine from the remembered scope. isExpanded decides both whether the
 * sub items are visible and which rule draws the divider under the header. Each sub item's divider
 * comes from showDivider combined with shouldShowDivider for that index.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.compose.utils.shouldShowDivider
import com.milatro.app.util.TextUtil.htmlToAnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun GroupNavigationRow(
    modifier: Modifier = Modifier,
    onItemClick: (MenuViewModel.MenuItem) -> Unit = ::noOpMenuItemClick,
    item: MenuViewModel.GroupMenuItem,
    showDivider: Boolean = true
) {
    // The state is seeded from item.isExpanded only on first composition, because remember has no
    // key, and toggling never writes back to item.
    var isExpanded by remember { mutableStateOf(item.isExpanded) }
    // 180 degrees turns the down-arrow drawable upside down, so an expanded group starts with the
    // arrow flipped and does not animate.
    val initialValue = if (item.isExpanded) 180f else 0f
    val composeValue = remember { Animatable(initialValue) }
    val scope = rememberCoroutineScope()
    Column(modifier.background(MaterialTheme.colors.background)) {
        Row(
            modifier = Modifier
                .clickable { scope.toggleExpanded(isExpanded, composeValue) { isExpanded = it }}
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .background(MaterialTheme.colors.background),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                text = item.text.htmlToAnnotatedString(),
                style = MaterialTheme.typography.body1,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis
            )
            Icon(
                painter = painterResource(R.drawable.ic_menue_arrow_down),
                contentDescription = item.text.htmlToAnnotatedString().text,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .rotate(composeValue.value))
        }
        // When collapsed, the caller's showDivider decides. When expanded, shouldShowDivider is
        // asked with index -1 for the first sub item instead.
        if ((!isExpanded && showDivider) || (isExpanded && shouldShowDivider(item.subItems, -1))) {
            MenuDivider(10.dp, 10.dp)
        }
        AnimatedExpand(visible = isExpanded) {
            Column() {
                item.subItems.forEachIndexed { index, menuItem ->
                    if (menuItem is MenuViewModel.SimpleMenuItem) {
                        // For example, with three sub items and showDivider false, index 2 gets no
                        // divider whatever shouldShowDivider says, while indexes 0 and 1 follow
                        // shouldShowDivider.
                        val shouldShowDivider = (showDivider ||
                                index != item.subItems.size - 1) &&
                                shouldShowDivider(item.subItems, index)
                        SimpleNavigationSubRow(
                            item = menuItem,
                            onItemClick = onItemClick,
                            showDivider = shouldShowDivider
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is the default click handler, so a row built without onItemClick ignores sub item taps.
 */
private fun noOpMenuItemClick(menuItem: MenuViewModel.MenuItem) {}

/**
 * The animation target and the new state both come from the old isExpanded value. Collapsed
 * (false) animates to 180 over 300 ms and sets true. Because the state flips before the animation
 * finishes, the content starts expanding while the arrow is still turning. A tap during an
 * animation starts a new animateTo, which cancels the running one and continues from the current
 * angle.
 */
private fun CoroutineScope.toggleExpanded(
    isExpanded: Boolean,
    animatedValue: Animatable<Float, AnimationVector1D>,
    setExpanded: (Boolean) -> Unit
) {
    launch {
        animatedValue.animateTo(
            if (isExpanded) 0f else 180f,
            tween(300)
        )
    }
    setExpanded(!isExpanded)
}
