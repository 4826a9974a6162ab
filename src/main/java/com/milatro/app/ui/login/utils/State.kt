/*
 * Concrete sealed LoadingState whose data is never null. Each as* builder returns a new state of
 * the named kind and falls back to the current data when the argument is null, so data carries
 * across transitions. For example, Loaded(list).asError(ex) gives Error(list, ex, null,
 * emptyList()).
 */
package com.milatro.app.ui.login.utils

import androidx.annotation.StringRes

sealed class State<T : Any> : LoadingState<T, State<T>> {

  /**
   * This override narrows the nullable interface property to non-null, so each `data ?: this.data`
   * fallback always yields a value.
   */
  abstract override val data: T

  override fun asInit(data: T?): State<T> = Init(data ?: this.data)

  override fun asLoading(data: T?): State<T> = Loading(data ?: this.data)

  override fun asLoaded(data: T?): State<T> = Loaded(data ?: this.data)

  override fun asError(
    throwable: Throwable,
    data: T?,
    @StringRes message: Int?,
    args: List<Any>
  ): State<T> = Error(data ?: this.data, throwable, message, args)

  data class Init<T : Any>(override val data: T) : State<T>(), LoadingState.Loading<T, State<T>>

  data class Loading<T : Any>(override val data: T) : State<T>(), LoadingState.Loading<T, State<T>>

  data class Loaded<T : Any>(override val data: T) : State<T>(), LoadingState.Loaded<T, State<T>>

  /**
   * Error keeps the data alongside the cause, the optional message resource id and the format
   * args.
   */
  data class Error<T : Any>(
    override val data: T,
    override val throwable: Throwable,
    override val message: Int?,
    override val args: List<Any>
  ) : State<T>(), LoadingState.Error<T, State<T>>
}
