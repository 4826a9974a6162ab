/*
 * Contract exposing the contact screen's loading flag as a read-only StateFlow.
 */
package com.milatro.app.ui.contact

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IContactScreenViewModel {
    val state: StateFlow<Boolean>

    /**
     * A fixed instance whose flag stays false, since its flow is never written.
     */
    companion object Default : IContactScreenViewModel {
        override val state: StateFlow<Boolean> = MutableStateFlow(false)
    }
}
