/*
 * Draws a Material button in the theme's primary colour with a bold label, and can show a spinner
 * in place of the label without changing the button's size. The caller controls the label, click
 * handler, shape, elevation, background and interaction source. The loading flag swaps the click
 * handler for an empty one, hides the label and overlays a spinner.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milatro.app.onSurfaceDisabled

/**
 * The loading and enabled flags are independent: a loading button stays enabled, so it still
 * reacts to presses, but the caller's onClick is not invoked.
 */
@Composable
fun ButtonTertiary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,

    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = RectangleShape,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    backgroundColor : Color = MaterialTheme.colors.primary
) {

    // The label and spinner use onPrimary even when a custom backgroundColor is passed.
    val textColor = MaterialTheme.colors.onPrimary

    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    // Only the background and disabled content colours are overridden; all other button colours
    // come from ButtonDefaults.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledContentColor = MaterialTheme.colors.onSurfaceDisabled
    )

    Button(
        // While loading, clicks go to a no-op handler instead of onClick.
        onClick = (if (loading) null else onClick) ?: remember { {} },
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {

        Box(contentAlignment = Alignment.Center) {
            // Alpha 0 keeps the label measured and laid out, so the Box, and therefore the button,
            // keeps the label's width and height while loading.
            Text(
                text = text,
                modifier = Modifier.alpha(if (loading) 0f else 1f),
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            if (loading) {
                // The Box centres the spinner over the invisible label, at
                // ButtonDefaults.IconSize.
                CircularProgressIndicator(
                    modifier = Modifier.size(ButtonDefaults.IconSize),
                    color = textColor,
                    strokeWidth = 2.dp,
                )
            }
        }
    }


}
