/*
 * Helpers over LoadingState. One renders composable content only in the loaded state. The other
 * replaces a state flow's value through a mapping.
 */
package com.milatro.app.ui.login.utils

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun LoadingState<*, *>.WhenLoaded(
  callback: @Composable (LoadingState.Loaded<*, *>) -> Unit
) {
  if (this is LoadingState.Loaded) {
    callback(this)
  }
}

internal fun MutableStateFlow<LoadingState<*, *>>.mapStateValue(
  map: (LoadingState<*, *>, Any?) -> LoadingState<*, *>
) {
  // The mapper gets the current state and its data, and whatever it returns becomes the flow's new
  // value.
  value = map(value, value.data)
}
