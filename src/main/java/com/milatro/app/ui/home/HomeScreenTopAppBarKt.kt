/*
 * Builds a Material top app bar. Its title is a full-width header 56 dp high, the navigation slot
 * holds a menu vector icon tinted with the theme's onSurface color, and the actions slot holds a
 * single heart icon.
 */
package com.milatro.app.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R

/**
 * Returns the bar as a composable lambda instead of drawing it, so the caller decides where it is
 * composed.
 */
@Composable
fun HomeScreenTopAppBar(): @Composable () -> Unit =
    {
        TopAppBar(
            title = {
                AppBarIconHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                )
            },
            navigationIcon = {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_menu),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface
                )
            },
            actions = {
                HeartButton()
            }
        )
    }

@Composable
fun HeartButton() {
    // The heart icon takes its content description from string resources and keeps Icon's default
    // tint, unlike the menu icon, which has a null description and an explicit tint.
    Icon(
        painter = painterResource(id = R.drawable.ic_heart),
        contentDescription = stringResource(id = R.string.desc_icon_myarea)
    )
}
