/*
 * Models a form's submit lifecycle as three states that each carry the form data: Idle, Submitted
 * with an in-progress flag, and Error with the throwable, an optional message resource and format
 * args.
 */
package com.milatro.app.ui.login.utils

sealed class SubmitState<T : Any> : FormState<T, SubmitState<T>> {

    data class Idle<T : Any>(override val data: T) : FormState.Idle<T, SubmitState<T>>, SubmitState<T>()

    data class Submitted<T : Any>(
        override val data: T,
        val isSubmitting: Boolean
    ) : FormState.Submitted<T, SubmitState<T>>, SubmitState<T>()

    data class Error<T : Any>(
        override val data: T,
        val throwable: Throwable,
        val message: Int?,
        override val args: List<Any>
    ) : FormState.Error<T, SubmitState<T>>, SubmitState<T>() {
        /**
         * Exposes the nullable message as the FormState error resource id.
         */
        override val messageResId get() = message
    }

}
