/*
 * Styles Material snackbars with a square dark-grey container and white body2 message text. When
 * the SnackbarData has an action label, it also adds a secondary-coloured text button that calls
 * performAction on that same data.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import java.util.Locale

@Composable
fun TuiSnackbar(data: SnackbarData) = with(data) {
    // When actionLabel is null, the let yields null, so Snackbar gets no action slot and shows no
    // button.
    Snackbar(action = actionLabel?.let {
        {
            TextButton(onClick = { performAction() },
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.secondary)) {

                // Converting to upper case with a fixed locale makes the result independent of the
                // device locale; for example, a label of "ok" always shows as "OK".
                Text(it.uppercase(Locale.GERMAN), style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary))
            }
        }
    },
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color(0xFF323232)) {

        Text(text = message,
                style = MaterialTheme.typography.body2.copy(color = Color.White))
    }
}
