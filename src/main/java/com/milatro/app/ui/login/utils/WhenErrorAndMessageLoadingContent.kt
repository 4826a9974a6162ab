/*
 * The LoadingState counterpart of the form error renderer. Inside an AnimatedVisibility scope,
 * renderLoadingError calls content only for a LoadingState.Error whose message resource id is set,
 * and passes it the resolved string.
 */
package com.milatro.app.ui.login.utils

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class WhenErrorAndMessageLoadingContent(
  private val state: LoadingState<*, *>,
  private val content: @Composable (LoadingState<*, *>, String) -> Unit
) {
  @Composable
  fun AnimatedVisibilityScope.renderLoadingError(): Unit {
    if (state is LoadingState.Error) {
      // message is a string resource id rather than text, and null means nothing is shown.
      val messageResId = state.message
      if (messageResId != null) {
        // args fill the resource's format placeholders, as in WhenErrorAndMessageErrorContent.
        content(state, stringResource(messageResId, *state.args.toTypedArray()))
      }
    }
  }
}
