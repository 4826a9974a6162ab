/*
 * Returns whatever the assigned initializer lambda produces, cast to the requested type without
 * checking it.
 */
package com.milatro.app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] that creates its view model through [initializer].
 */
class ProvideViewModelFactory : ViewModelProvider.Factory {

    /**
     * Must be assigned before the provider calls create, or reading this lateinit property throws.
     */
    lateinit var initializer: () -> Any

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return this.initializer() as T
    }
}
