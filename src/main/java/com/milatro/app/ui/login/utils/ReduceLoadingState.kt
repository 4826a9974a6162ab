package com.milatro.app.ui.login.utils

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reducer runs on the current state with its data and its result becomes the new value.
 */
inline fun <T : Any> MutableStateFlow<State<T>>.reduceLoadingState(
  reducer: State<T>.(T) -> State<T>
) {
  value = value.reducer(value.data)
}
