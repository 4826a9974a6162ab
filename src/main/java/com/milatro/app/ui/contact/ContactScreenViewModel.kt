/*
 * Holds a single loading flag for the contact screen as a read-only StateFlow that observers
 * collect, starting at false.
 */
package com.milatro.app.ui.contact

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactScreenViewModel @Inject constructor() : ViewModel(), IContactScreenViewModel {
    private val mutableState = MutableStateFlow(false)
    override val state: StateFlow<Boolean> = mutableState.asStateFlow()

    /**
     * Writes go through the private mutable flow; setting the value it already holds does not
     * re-emit to collectors.
     */
    fun setLoading(loading: Boolean) {
        mutableState.value = loading
    }
}
