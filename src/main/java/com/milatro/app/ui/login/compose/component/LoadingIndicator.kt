/*
 * Shows a looping Lottie loading animation centered on a full-size background that fades in and
 * out with the visible flag. LoadingIndicatorScreen wraps the private LoadingIndicator in
 * AnimatedVisibility and a centering Column, so callers toggle the flag instead of adding or
 * removing the composable.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
private fun LoadingIndicator() {
    // The composition is read from the app's assets folder and remembered, so recompositions reuse
    // the parsed animation instead of loading it again.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("animation/page-loader.json")
    )

    LottieAnimation(composition,
        modifier = Modifier.size(100.dp),
        iterations = LottieConstants.IterateForever
    )
}

@Composable
fun LoadingIndicatorScreen(
    visible: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface
) {
    // When visible turns false, the content fades out before it leaves the composition, so the
    // background keeps covering the screen during the fade.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator()
        }
    }
}
