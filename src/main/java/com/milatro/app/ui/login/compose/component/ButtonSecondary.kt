/*
 * Two bordered buttons for the login screens, both with 16dp by 12dp content padding and a shape
 * that defaults to a plain rectangle. ButtonSecondary sits on the surface color and can swap its
 * label for a spinner while keeping the button's size. ButtonBlank has a transparent fill, a 1dp
 * border in its color, and default or caller-supplied content with an optional leading icon. Each
 * remembers its own interaction source unless the caller passes one.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milatro.app.onSurfaceDisabled
import com.milatro.app.secondaryDisabled

/**
 * Loading and enabled are separate flags: a loading button keeps its enabled look but ignores
 * clicks.
 */
@Composable
fun ButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = RectangleShape,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    borderThickness: Dp = 1.dp
) {
    // This one color drives the border, the label and the spinner, so disabling greys all three
    // together.
    val borderColor = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.secondaryDisabled
    // While loading, onClick becomes an empty lambda rather than disabling the button, so the
    // enabled styling stays unchanged.
    OutlinedButton(
        modifier = modifier,
        // Clicks are ignored while loading
        onClick = (if (!loading) onClick else null) ?: {},
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = BorderStroke(borderThickness, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            disabledContentColor = MaterialTheme.colors.onSurfaceDisabled,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The label stays in layout at zero alpha while loading, so the button keeps the width
            // and height of its text.
            Text(
                modifier = Modifier.alpha(if (loading) 0f else 1f),
                text = text,
                color = borderColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // The Box stacks the spinner over the invisible label, centered, at the standard
            // button icon size.
            if (loading) CircularProgressIndicator(
                modifier = Modifier.size(ButtonDefaults.IconSize),
                color = borderColor,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * The color default is worked out from enabled, and the default content reads text and color;
 * custom content replaces it, leaving text unused.
 */
@Composable
fun ButtonBlank(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    icon: (@Composable () -> Unit)? = null,
    color: Color = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.secondaryDisabled,
    content: @Composable () -> Unit = {
        Text(
            text = text,
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
) {
    // Content that relies on the ambient content color turns transparent when disabled, while the
    // default Text sets its own color and stays visible.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The icon and the content sit side by side with no gap between them.
        if (icon != null) {
            // Icon placed in front of the content
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon()
                content()
            }
        } else {
            content()
        }
    }
}
