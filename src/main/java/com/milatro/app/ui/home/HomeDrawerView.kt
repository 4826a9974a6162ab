/*
 * Renders a top app bar above a scaffold with a side drawer, and passes one drawer state to the
 * bar, the drawer content and the scaffold. The menu view model's event flow goes to a collector
 * that closes the drawer only on a CloseDrawer event. The system back action also closes the
 * drawer while it is open.
 */
package com.milatro.app.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.ui.home.menu.IMenuViewModel
import com.milatro.app.util.collectSingleUseEventAsLaunchedEffect

import kotlinx.coroutines.launch

@Composable
fun HomeDrawerView(
    modifier: Modifier = Modifier,
    menuViewModel: IMenuViewModel,
    onNavigationItemClick: (SimpleNavigationItem?) -> Unit = {},
    onMenuDismiss: () -> Unit = {},
) {
    val scaffoldState = rememberScaffoldState()
    val drawerState = scaffoldState.drawerState
    val scope = rememberCoroutineScope()

    // The collector is remembered with scope and drawer state as keys, so recompositions reuse the
    // same lambda until one of them changes. Every other event type is ignored.
    val onProfileEvent = remember<suspend (IMenuViewModel.MenuEvent) -> Unit>(scope, drawerState) {
        { event ->
            if (event is IMenuViewModel.MenuEvent.CloseDrawer) {
                // Closing is launched in the composition scope instead of awaited, so the
                // collector returns without waiting for the close animation.
                scope.launch { drawerState.close() }
            }
        }
    }

    LocalLifecycleOwner.current.collectSingleUseEventAsLaunchedEffect(
        flow = menuViewModel.events,
        collector = onProfileEvent
    )
    Column {
        HomeScreenTopAppBar(
            drawerState = drawerState,
            menuViewModel = menuViewModel,
            openMyArea = onMenuDismiss
        )
        // Drawer gestures are enabled only while the drawer is open, so a swipe can shut it but
        // cannot open it.
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            drawerContent = {
                DrawerContent(
                    drawerState = drawerState,
                    menuViewModel = menuViewModel,
                    showMenuItem = onNavigationItemClick
                )
            },
            drawerGesturesEnabled = drawerState.isOpen,
            drawerBackgroundColor = MaterialTheme.colors.surface,
            backgroundColor = MaterialTheme.colors.background,
            content = HomeDrawerView()
        )
    }
    // Back presses are taken here only while the drawer is open. When it is closed they go on to
    // the next handler.
    BackHandler(enabled = drawerState.isOpen) { scope.launch { drawerState.close() } }
}
