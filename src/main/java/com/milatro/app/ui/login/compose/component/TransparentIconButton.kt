/*
 * Renders a circular button with no elevation whose only content is a 24 dp icon, tinted with
 * themeColor2 from MaterialTheme.colors read inside the TuiTheme block.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.milatro.app.TuiTheme
import com.milatro.app.themeColor2

@Composable
fun TransparentIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    imageVector: ImageVector
) {
    TuiTheme {
        // Text-button colors with zero content padding give no filled background and centre the
        // icon in the button's bounds. The icon has no contentDescription, so screen readers get
        // no label from the icon itself.
        Button(
            onClick = onClick,
            modifier = modifier,
            elevation = null,
            shape = CircleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.themeColor2
            ),
            contentPadding = PaddingValues(0.dp),
            content = {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = imageVector,
                    contentDescription = null
                )
            }
        )
    }
}
