/*
 * Holds the debug screen's state: whether the on-ship proxy is enabled, which base-URL config is
 * selected, and the rewrite address. On construction it reads the first two from settings.
 * Selection and address changes update a state flow that the screen observes. Only the address and
 * the enable action write back to settings.
 */
package com.milatro.app.debug

import androidx.lifecycle.ViewModel
import com.milatro.app.settings.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DebugScreenViewModel
    @Inject
    constructor(
        private val appSettings: AppSettings
    ) : ViewModel(), IDebugScreenViewModel {
        data class DebugScreenState(
            val proxyEnabled: Boolean,
            val tuiBaseUrlConfig: TuiBaseUrlConfig,
            val rewriteAddress: String
        )

        private val mutableState: MutableStateFlow<DebugScreenState>

        override val state: StateFlow<DebugScreenState>

        init {
            /**
             * Settings are read once here. Later changes to them are not reflected in the state.
             */
            val isProxyEnabled = appSettings.isDebugOnShipEnabled
            /**
             * A stored config that is no longer offered is discarded. The state then falls back to
             * the first offered config.
             */
            val knownConfig = appSettings.baseUrlConfig.takeIf { isKnownConfig(it) }

            mutableState =
                MutableStateFlow(
                    DebugScreenState(
                        proxyEnabled = isProxyEnabled,
                        knownConfig ?: items[0],
                        rewriteAddress = ""
                    )
                )
            state = mutableState.asStateFlow()
        }

        private fun isKnownConfig(config: TuiBaseUrlConfig): Boolean {
            return items.contains(config)
        }

        // Only configs whose base URL is part of the configured endpoint (the config URL set in the
        // settings, else the build's) are offered
        override val items: List<TuiBaseUrlConfig>
            get() =
                TuiBaseUrlConfig.entries.mapNotNull {
                    // The configured endpoint is used when set, else the built-in endpoint. Each
                    // entry is kept if its base URL appears as a substring of that endpoint. The
                    // getter rebuilds the list on every access.
                    if ((appSettings.configUrlOverwrite ?: "https://travel-portal.example/api/nativeapp/config/android_7.6").contains(it.baseUrl) &&
                        it != TuiBaseUrlConfig.UNKNOWN
                    ) {
                        it
                    } else {
                        null
                    }
                }

        // Switching config also clears the rewrite address in the state, though the stored address
        // setting is left as it is.
        override fun selectConfig(tuiBaseUrlConfig: TuiBaseUrlConfig) {
            mutableState.value =
                state.value.copy(
                    tuiBaseUrlConfig = tuiBaseUrlConfig,
                    rewriteAddress = ""
                )
        }

        // Returns -1 for a config that is not currently offered.
        override fun getConfigIndex(config: TuiBaseUrlConfig): Int {
            return items.indexOf(config)
        }

        override fun setAddress(address: String) {
            // store in settings
            appSettings.onShipURLOverwrite = address
            // Mirrors the address into the state after persisting it, so the field shows what was
            // stored.
            mutableState.value =
                state.value.copy(
                    rewriteAddress = address
                )
        }

        // Only settings are written here. The proxyEnabled and tuiBaseUrlConfig values in the
        // state keep their earlier values.
        override fun setConfigEnabled(
            enabled: Boolean,
            tuiBaseUrlConfig: TuiBaseUrlConfig
        ) {
            appSettings.baseUrlConfig = tuiBaseUrlConfig
            appSettings.isDebugOnShipEnabled = enabled
        }
    }
