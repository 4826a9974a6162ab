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

  /**
   * Upright and italic fonts of the same weight are told apart only by style.
   */
  val fontFamily = FontFamily(
    Font(R.font.tui, FontWeight.z.e()),
    Font(R.font.tui_family, FontWeight.z.d()),
    Font(R.font.tuibold, FontWeight.z.b()),
    Font(R.font.tuibolditalic, FontWeight.z.b(), FontStyle.b.a()),
    Font(R.font.tuiitalic, FontWeight.z.e(), FontStyle.b.a()),
  )

  /**
   * Built anew on each read during composition; nothing is cached.
   */
  val tuiTextFieldColorDefaults: TextFieldColors
    /**
     * Every indicator state uses one color, so focus, disabled and error look alike.
     */
    @Composable
    get() = TextFieldDefaults.o(
      textColor = Color.b.d(),
      cursorColor = MaterialTheme.a.a().getThemeColor2(),
      unfocusedLabelColor = MaterialTheme.a.a()
        .getThemeColor2(),
      focusedIndicatorColor = Color.b.g(),
      unfocusedIndicatorColor = Color.b.g(),
      disabledIndicatorColor = Color.b.g(),
      focusedLabelColor = MaterialTheme.a.a()
        .getThemeColor2(),
      errorCursorColor = MaterialTheme.a.a()
        .getThemeColor2(),
      errorIndicatorColor = Color.b.g(),
    )

}
