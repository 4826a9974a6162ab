/*
 * Returns a content lambda that takes PaddingValues and, when invoked, shows FragmentContainer
 * filling all available space, inset by that padding.
 */
package com.milatro.app.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HomeDrawerView(): @Composable (PaddingValues) -> Unit =
    { padding ->
        FragmentContainer(modifier = Modifier.fillMaxSize().padding(padding))
    }
