/*
 * Renders a form error message within an AnimatedVisibility scope. Only FormState.Error with a
 * resource id reaches content, and the resource string is first resolved with the state's args.
 */
package com.milatro.app.ui.login.utils

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class WhenErrorAndMessageErrorContent(
  private val state: FormState<*, *>,
  private val content: @Composable (FormState<*, *>, String) -> Unit
) {
  @Composable
  fun AnimatedVisibilityScope.renderErrorMessage(): Unit {
    if (state is FormState.Error) {
      val messageResId = state.messageResId
      // An Error without a resource id renders nothing.
      if (messageResId != null) {
        content(state, stringResource(messageResId, *state.args.toTypedArray()))
      }
    }
  }
}
