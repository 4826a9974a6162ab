/*
 * Draws a primary-colored Material button with a bold label by default and an optional leading
 * icon, and it can switch into a loading state. While loading, the label row is still laid out but
 * made fully transparent, and a small spinner is centered over it, so the button keeps the same
 * size. Clicks are swallowed while loading, while `enabled` separately controls the disabled look.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milatro.app.onSurfaceDisabled

/**
 * Passing a custom `content` replaces the default label, so `text` is then shown only if that
 * lambda shows it.
 */
@Composable
fun ButtonPrimary(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  shape: Shape = RectangleShape,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  elevation: ButtonElevation = ButtonDefaults.elevation(),
  leadingIcon: (@Composable () -> Unit)? = null,
  content: @Composable () -> Unit = {
    Text(
      text = text,
      color = MaterialTheme.colors.onPrimary,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )
  },
) {
  // While loading, `remember` supplies the same empty lambda on each recomposition rather than a
  // new one.
  Button(
    // Clicks are ignored while loading
    onClick = if (!loading) onClick else remember { {} },
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    elevation = elevation,
    shape = shape,
    colors =
      ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        disabledBackgroundColor = MaterialTheme.colors.onSurfaceDisabled,
      ),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
  ) {
    // The Box stacks the spinner on top of the row, with both centered in the same space.
    Box(contentAlignment = Alignment.Center) {
      // Alpha 0 hides the row but keeps its measured size, so the button does not shrink when
      // `loading` turns on.
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.alpha(if (loading) 0f else 1f),
      ) {
        if (leadingIcon != null) {
          leadingIcon()
          // The 8dp gap is added only when there is an icon.
          Spacer(modifier = Modifier.width(8.dp))
        }
        content()
      }

      if (loading) {
        // Sized to the standard button icon size and drawn in onPrimary, the same color as the
        // default label.
        CircularProgressIndicator(
          color = MaterialTheme.colors.onPrimary,
          strokeWidth = 2.dp,
          modifier = Modifier.size(ButtonDefaults.IconSize),
        )
      }
    }
  }
}
