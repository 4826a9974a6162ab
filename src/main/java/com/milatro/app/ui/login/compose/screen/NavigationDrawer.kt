/*
 * Renders a scrollable navigation drawer from a menu view model's state: one row per menu item,
 * then a centred logo. The state is collected as Compose state and cast to a `State<MenuModel>`,
 * and the rows are built inside `WhenLoaded`. Each item's subtype picks the row composable, and
 * `shouldShowDivider` decides the divider from the full list and the index. Clickable rows go
 * through a local helper that notifies the view model and then calls `navigateTo`.
 */
package com.milatro.app.ui.login.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.eyet.meinschiff.R
import com.milatro.app.ui.home.menu.IMenuViewModel
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.home.menu.MenuViewModel.CustomMenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.GroupMenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.LoginMenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.MenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.MenuModel
import com.milatro.app.ui.home.menu.MenuViewModel.OnShipMessageMenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.SimpleMenuItem
import com.milatro.app.ui.home.menu.MenuViewModel.TripMenuItem
import com.milatro.app.ui.login.compose.component.CustomNavigationRow
import com.milatro.app.ui.login.compose.component.GroupNavigationRow
import com.milatro.app.ui.login.compose.component.OnShipMessageNavigationRow
import com.milatro.app.ui.login.compose.component.SimpleNavigationRow
import com.milatro.app.ui.login.compose.component.TripNavigationRow
import com.milatro.app.ui.login.compose.utils.shouldShowDivider
import com.milatro.app.ui.login.utils.WhenLoaded

/**
 * By default the model comes from Hilt as a `MenuViewModel`, and `navigateTo` does nothing, so
 * clicks only reach the model.
 */
@Composable
fun DrawerMenu(
    modifier: Modifier = Modifier,
    model: IMenuViewModel = hiltViewModel<MenuViewModel>(),
    navigateTo: (MenuItem) -> Unit = {},
) {
    // Lets the view model handle the selection before navigating
    fun onMenuItemClickedInternal(item: MenuItem) {
        model.onMenuItemSelected(item)
        navigateTo(item)
    }

    // `collectAsState` recomposes the drawer whenever `model.state` emits; its value is typed
    // loosely, so it is read through the cast helper below.
    val state = model.state.collectAsState()
    state.unwrapLoadingState().WhenLoaded {
        // The items come from the same cast state value and are read again inside the loaded
        // block.
        val items = state.unwrapLoadingState().data.items
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        ) {
            // The whole list and the index go to `shouldShowDivider`, so the divider choice can
            // depend on an item's position in the list.
            items.forEachIndexed { index, item ->
                val showDivider = shouldShowDivider(items, index)
                // `LoginMenuItem` and `CustomMenuItem` share `CustomNavigationRow`; a null
                // `navItem` or teaser makes its `item` argument null through the safe-call chain.
                // `OnShipMessageNavigationRow` gets no click handler, and any other subtype draws
                // nothing.
                when (item) {
                    is SimpleMenuItem -> SimpleNavigationRow(
                        item = item,
                        onItemClick = ::onMenuItemClickedInternal,
                        showDivider = showDivider
                    )
                    is TripMenuItem -> TripNavigationRow(
                        item = item,
                        onItemClick = ::onMenuItemClickedInternal,
                        showDivider = showDivider
                    )
                    is GroupMenuItem -> GroupNavigationRow(
                        onItemClick = ::onMenuItemClickedInternal,
                        item = item,
                        showDivider = showDivider
                    )
                    is LoginMenuItem -> CustomNavigationRow(
                        title = item.text,
                        subtitle = item.description,
                        item = item.navItem?.teaser?.navigation,
                        onClick = { onMenuItemClickedInternal(item) },
                        showDivider = showDivider
                    )
                    is CustomMenuItem -> CustomNavigationRow(
                        title = item.text,
                        subtitle = item.description,
                        item = item.navItem?.teaser?.navigation,
                        onClick = { onMenuItemClickedInternal(item) },
                        showDivider = showDivider
                    )
                    is OnShipMessageMenuItem -> OnShipMessageNavigationRow(
                        item = item,
                        showDivider = showDivider
                    )
                    else -> Unit
                }
            }
            // The logo sits after the last row inside the scrolling column, so it scrolls with the
            // menu; a null `contentDescription` marks it as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.logo_milatro),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, end = 16.dp, bottom = 80.dp)
            )
        }
    }
}

/**
 * This is an unchecked cast: a value of another class throws `ClassCastException`, while the
 * `MenuModel` type argument is erased and not checked at runtime.
 */
private fun State<*>.unwrapLoadingState() =
    this.value as com.milatro.app.ui.login.utils.State<MenuModel>
