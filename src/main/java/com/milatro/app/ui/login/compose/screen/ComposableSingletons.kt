/*
 * Holds one composable lambda, created with the object, that renders LoginTeaser with all default
 * arguments.
 */
package com.milatro.app.ui.login.compose.screen

import androidx.compose.runtime.Composable

@Suppress("ClassNaming", "ObjectPropertyNaming")
private object ComposableSingletons {

    @Suppress("TopLevelPropertyNaming", "MemberVisibilityCanBePrivate")
    val loginTeaserLambda: @Composable () -> Unit = { LoginTeaser() }
}
