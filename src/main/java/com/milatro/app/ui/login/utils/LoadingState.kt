/*
 * Generic loading lifecycle with Init, Loading, Loaded and Error states, each holding optional
 * data of type T. U is the implementing self type, so the as* builders and withData return the
 * concrete class rather than this interface.
 */
package com.milatro.app.ui.login.utils

import androidx.annotation.StringRes

interface LoadingState<T, U : LoadingState<T, U>> {
  val data: T?

  fun asInit(data: T?): U

  fun asLoading(data: T?): U

  fun asLoaded(data: T?): U

  /**
   * Thanks to the defaults, a caller can pass only the throwable. The data then defaults to null,
   * which State's implementation treats as keeping the current data.
   */
  fun asError(
    throwable: Throwable,
    data: T? = null,
    @StringRes message: Int? = null,
    args: List<Any> = emptyList()
  ): U

  // Same state with the given data; null keeps the current data.
  fun withData(data: T?): U =
    when (this) {
      is LoadingState.Init -> asInit(data ?: this.data)
      is LoadingState.Loading -> asLoading(data ?: this.data)
      is LoadingState.Error -> asError(throwable, data ?: this.data, message, args)
      is LoadingState.Loaded -> asLoaded(data ?: this.data)
      else -> error("Unknown state: $this")
    }

  interface Init<T, U : LoadingState<T, U>> : LoadingState<T, U>

  interface Loading<T, U : LoadingState<T, U>> : LoadingState<T, U>

  interface Loaded<T, U : LoadingState<T, U>> : LoadingState<T, U>

  /**
   * Error adds the cause, an optional string resource id and the args that fill that resource's
   * placeholders.
   */
  interface Error<T, U : LoadingState<T, U>> : LoadingState<T, U>, ErrorState {
    val throwable: Throwable

    @get:StringRes
    val message: Int?
    val args: List<Any>
  }
}
