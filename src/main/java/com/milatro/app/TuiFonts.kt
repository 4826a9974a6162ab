/*
 * Holds the app's Compose font family and a text-field color set. Five font files map to weight
 * and style pairs, so text drawn with FontWeight.Bold and FontStyle.Italic uses tuibolditalic. The
 * color getter is composable because it reads MaterialTheme colors, and it builds a new set on
 * each access.
 */
package com.milatro.app

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.eyet.meinschiff.R

object TuiFonts {

  val fontFamily = FontFamily(
    Font(R.font.tui, FontWeight.Normal),
    Font(R.font.tui_family, FontWeight.Medium),
    Font(R.font.tuibold, FontWeight.Bold),
    Font(R.font.tuibolditalic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.tuiitalic, FontWeight.Normal, FontStyle.Italic),
  )

  /**
   * Indicator lines are transparent in every state, including error, so fields differ only by
   * cursor, label and text colors.
   */
  val tuiTextFieldColorDefaults: TextFieldColors
    @Composable
    get() = TextFieldDefaults.textFieldColors(
      textColor = Color.DarkGray,
      cursorColor = MaterialTheme.colors.themeColor2,
      unfocusedLabelColor = MaterialTheme.colors
        .themeColor2,
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
      disabledIndicatorColor = Color.Transparent,
      focusedLabelColor = MaterialTheme.colors
        .themeColor2,
      errorCursorColor = MaterialTheme.colors
        .themeColor2,
      errorIndicatorColor = Color.Transparent,
    )

}
