/*
 * Builds the home screen's top app bar in Jetpack Compose. HomeScreenTopAppBar collects the menu
 * view model's toolbar state and shows either its title as styled text or a two-logo header when
 * no title is set. The navigation button toggles the shared DrawerState from a coroutine and swaps
 * its icon while the drawer is open or moving. The action slot scales and fades a heart button in
 * and out as the toolbar state's showBadge flag changes, and tapping that button calls openMyArea.
 */
package com.milatro.app.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.ui.home.menu.IMenuViewModel
import com.milatro.app.util.TextUtil.htmlToAnnotatedString
import kotlinx.coroutines.launch

/**
 * Logo header used as the fallback title; its start 16dp and end 32dp padding match the title
 * text's padding, so both title variants sit in the same place.
 */
@Composable
fun AppBarIconHeader(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(start = 16.dp, end = 32.dp),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo_meinschiff),
            contentDescription = stringResource(R.string.desc_meinschiff),
            modifier = Modifier.size(width = 80.dp, height = 120.dp),
        )
        Spacer(Modifier.width(6.dp))
        Image(
            painter = painterResource(R.drawable.logo_milatro),
            contentDescription = stringResource(R.string.tui_logo),
        )
    }
}

/**
 * Sized at 36dp to fill the 36dp action box, so the visibility animation scales the whole button.
 */
@Composable
private fun FavouritesIcon(onClick: () -> Unit = {}) {

    IconButton(
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_heart),
                contentDescription = null,
                tint = MaterialTheme.colors.onPrimary,
            )
        },
        modifier = Modifier.size(36.dp),
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
    )
}

@Composable
fun HomeScreenTopAppBar(
    modifier: Modifier = Modifier,
    drawerState: DrawerState,
    menuViewModel: IMenuViewModel,
    openMyArea: () -> Unit,

    ) {
    // DrawerState.open and close are suspend functions, so clicks need a scope; this one is tied
    // to the composition and is cancelled when the bar leaves it.
    val scope = rememberCoroutineScope()
    // Each new toolbar emission updates this State and recomposes whatever reads its value.
    val toolbarFlow = menuViewModel.toolbar.collectAsState()
    // The value is read at call time inside the title and actions lambdas, so each slot reads the
    // latest toolbar state.
    fun toolbarItem() = toolbarFlow.value
    TopAppBar(
        title = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                // Text returns Unit, so the elvis branch runs only when title is null and the logo
                // header takes its place.
                toolbarItem().title?.let {
                    // The title is passed through htmlToAnnotatedString before display, so it can
                    // carry inline markup.
                    Text(
                        text = it.htmlToAnnotatedString(),
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 32.dp),
                    )
                } ?: AppBarIconHeader(Modifier.fillMaxSize())
            }

        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                content = {
                    val isAnimationRunning = drawerState.isAnimationRunning
                    val isAnimatingOpening =
                        drawerState.isClosed && isAnimationRunning && drawerState.targetValue == DrawerValue.Open
                    val isAnimatingClosing =
                        drawerState.isOpen && isAnimationRunning && drawerState.targetValue == DrawerValue.Closed
                    // The open-menu icon is shown while the drawer is open or moving
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            if (
                                drawerState.isOpen ||
                                isAnimatingOpening ||
                                isAnimatingClosing
                            ) {
                                // For example, a closed drawer with its animation running and
                                // targetValue Open gives isAnimatingOpening true, so the open icon
                                // appears as soon as the slide starts.
                                R.drawable.ic_menu_open
                            } else {
                                // Reached only when the drawer is closed and not animating toward
                                // Open.
                                R.drawable.ic_menu
                            },
                        ),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onPrimary,
                    )
                },
                onClick = {
                    scope.launch {
                        // The choice follows the current state, and each call suspends until its
                        // animation ends; a second tap launches another coroutine that acts on the
                        // state at that moment.
                        if (drawerState.isOpen) drawerState.close() else drawerState.open()
                    }
                },
            )
        },
        actions = {
            Box(
                modifier = Modifier.size(36.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Entry starts from half scale and 0.3 alpha, and exit returns to those values.
                // The fixed 36dp box keeps the action slot's size when the icon is hidden.
                androidx.compose.animation.AnimatedVisibility(
                    visible = toolbarItem().showBadge,
                    enter = scaleIn(initialScale = 0.5f) + fadeIn(initialAlpha = 0.3f),
                    exit = scaleOut(targetScale = 0.5f) + fadeOut(targetAlpha = 0.3f),
                ) {
                    // The heart button's tap is wired straight to openMyArea.
                    FavouritesIcon(openMyArea)
                }
            }
        },
    )
}
