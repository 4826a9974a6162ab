/*
 * Defines what a debug screen reads and calls to choose and toggle a base URL config and set a
 * rewrite address, plus a do-nothing Default companion. Default's state starts with proxy off,
 * DEV_MS1N selected and an empty rewrite address. It reports no items, returns 0 for every config
 * and ignores every change, so its state never moves.
 */
package com.milatro.app.debug

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IDebugScreenViewModel {

    val state: StateFlow<DebugScreenViewModel.DebugScreenState>
    val items: List<TuiBaseUrlConfig>

    fun selectConfig(config: TuiBaseUrlConfig)

    fun setAddress(address: String)

    fun setConfigEnabled(isChecked: Boolean, tuiBaseUrlConfig: TuiBaseUrlConfig)

    fun getConfigIndex(tuiBaseUrlConfig: TuiBaseUrlConfig): Int

    companion object Default : IDebugScreenViewModel {
        private val stateFlow = MutableStateFlow(
            DebugScreenViewModel.DebugScreenState(
                proxyEnabled = false,
                tuiBaseUrlConfig = TuiBaseUrlConfig.DEV_MS1N,
                rewriteAddress = "",
            )
        )
        /**
         * Narrows the interface's StateFlow to MutableStateFlow, though nothing in Default writes
         * to it.
         */
        override val state: MutableStateFlow<DebugScreenViewModel.DebugScreenState>
            get() = stateFlow
        override val items: List<TuiBaseUrlConfig>
            get() = emptyList()

        override fun selectConfig(tuiBaseUrlConfig: TuiBaseUrlConfig) {
        }

        override fun getConfigIndex(config: TuiBaseUrlConfig): Int {
            return 0
        }

        override fun setAddress(address: String) {
        }

        override fun setConfigEnabled(enabled: Boolean, tuiBaseUrlConfig: TuiBaseUrlConfig) {
        }

    }
}
