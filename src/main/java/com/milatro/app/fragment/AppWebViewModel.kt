/*
 * Holds the web screen's UI state in a StateFlow and runs a load countdown sized by the configured
 * timeout interval. startTimer launches initTimer in viewModelScope, which ticks the remaining
 * seconds into the state and picks an offline dialog if zero is reached while the timer is active.
 * stopTimer and onPause cancel the run and reset the countdown fields, while updateShowToolbar
 * sets toolbar visibility from the URL host.
 */
package com.milatro.app.fragment

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milatro.app.config.Config
import com.milatro.app.ui.login.AccountProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AppWebViewModel @Inject constructor(
	val config: Config,
	private val accountProvider: AccountProvider
) : ViewModel() {

	data class State(
		val secondsRemaining: Int = 0,
		val timerActive: Boolean = false,
		val dialogStatus: DialogStatus = DialogStatus.NoDialog,
		val showToolbar: Boolean = false
	)

	sealed class DialogStatus {
		data object NoDialog : DialogStatus()
		data object ShowFallbackOfflineDialog : DialogStatus()
		data object ShowMxpOfflineDialog : DialogStatus()
	}

	private var timerJob: Job? = null
	private val secondsRemaining = config.dataConfig.timeoutInterval
	private val mutableState = MutableStateFlow(State(secondsRemaining = secondsRemaining))

	val state: StateFlow<State>
		get() = mutableState

	private val allowedDomains = listOf(
		"trips.aws.test.app.example",
		"trips.app.example",
		"next.aws.test.app.example",
		"konto.aws.test.app.example",
		"app.example",
		"konto.app.example",
	)


	/**
	 * With a timeout of 3, the state shows 3 at start, then 2, 1 and 0 a second apart, and only
	 * that 0 can choose a dialog; conflate keeps just the latest tick if collection lags.
	 */
	private suspend fun initTimer() {
		// This job is captured so onCompletion clears timerJob only while it still points to this
		// run, leaving a newer run untouched.
		val job = currentCoroutineContext()[Job]
		(secondsRemaining - 1 downTo 0)
			.asFlow()
			.onEach { delay(1000) }
			.onStart {
				mutableState.update { it.copy(timerActive = true) }
				emit(secondsRemaining)
			}
			.onCompletion { if (timerJob === job) timerJob = null }
			.conflate()
			.collect {
				Timber.d("Timers remaining: $it")
				// Once stopTimer has cleared timerActive, a late tick writes 0 and NoDialog rather
				// than restarting the countdown.
				mutableState.update { state ->
					state.copy(
						secondsRemaining = if (state.timerActive) it else 0,
						dialogStatus = when {
							it > 0 -> DialogStatus.NoDialog
							state.timerActive -> {
								Timber.d("Page load show overlay")
								// popUpVersion 1 selects the Mxp dialog; any other value selects
								// the fallback one.
								if (config.dataConfig.popUpVersion == 1) DialogStatus.ShowMxpOfflineDialog
								else DialogStatus.ShowFallbackOfflineDialog
							}
							else -> DialogStatus.NoDialog
						},
					)
				}
			}
	}

	fun startTimer() {
		// A call made while a countdown is running is ignored.
		if (timerJob?.isActive == true) return
		Timber.d("Dashboard loading start timer")
		timerJob?.cancel()
		timerJob = viewModelScope.launch { initTimer() }
	}

	fun stopTimer() {
		Timber.d("Dashboard loading stop timer")
		timerJob?.cancel()
		mutableState.update {
			it.copy(
				secondsRemaining = 0,
				timerActive = false,
				dialogStatus = DialogStatus.NoDialog
			)
		}
	}

	fun onPause() {
		stopTimer()
	}

	fun updateShowToolbar(url: String) {
		// Hosts from config replace the built-in list when present; the toolbar shows only if the
		// host equals none exactly, so subdomains and a null host count as unlisted.
		val allowedDomains = config.dataConfig.hideToolbarHostList ?: this.allowedDomains
		val uri = Uri.parse(url)

		mutableState.update {
			it.copy(showToolbar = allowedDomains.none { domain -> domain == uri.host })
		}
	}
}
