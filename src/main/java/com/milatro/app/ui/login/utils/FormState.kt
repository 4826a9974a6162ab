/*
 * Form lifecycle states: Idle, Submitted and Error all carry optional data, and Error also carries
 * a string resource id and its format args.
 */
package com.milatro.app.ui.login.utils

interface FormState<T, U : FormState<T, U>> {
  val data: T?

  interface Error<T, U : FormState<T, U>> : FormState<T, U>, ErrorState {
    val messageResId: Int?
    val args: List<Any>
  }

  interface Idle<T, U : FormState<T, U>> : FormState<T, U>

  interface Submitted<T, U : FormState<T, U>> : FormState<T, U>
}
