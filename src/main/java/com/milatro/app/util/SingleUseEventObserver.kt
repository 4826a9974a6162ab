/*
 * Acts as a LiveData observer that calls the handler only when getContentIfNotHandled returns
 * non-null content.
 */
package com.milatro.app.util

import androidx.lifecycle.Observer

class SingleUseEventObserver<T>(private val handler: (T) -> Unit) : Observer<SingleUseEvent<out T>> {
    override fun onChanged(value: SingleUseEvent<out T>) {
        val unwrapped: T? = value.getContentIfNotHandled()
        if (unwrapped != null) {
            handler(unwrapped)
        }
    }
}
