/*
 * Base fragment that loads a single result in the background and shows it, with a progress
 * indicator while waiting and a retry snackbar on failure. reload resets the error and loading
 * state, then loadData subscribes to createObservable on the IO scheduler and delivers the outcome
 * on the main thread. A successful response body goes to the subclass through setData. Any other
 * outcome goes to showError, which keeps a snackbar that onResume and its retry action use to
 * trigger a fresh load. loadingState both hides the content view and drives the Compose progress
 * indicator, so the two always switch together.
 */
package com.milatro.app.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.eyet.meinschiff.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.milatro.app.ui.login.compose.component.LoadingIndicatorScreen
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

abstract class AbstractDataFragment2<T : View, RESULT> : NavigationFragment() {

	private var lastResponse: Response<*>? = null
	private var snackbar: Snackbar? = null
	private lateinit var contentView: View
	private lateinit var progressView: ComposeView
	private val subscriptions = CompositeSubscription()
	private val loadingState = MutableStateFlow(true)

	/**
	 * The default completes without emitting anything, so neither callback runs and the screen
	 * stays in the loading state set by reload.
	 */
	protected open fun createObservable(): Observable<Response<RESULT>> {
		return Observable.empty()
	}

	protected abstract fun findContentView(view: View): T

	/**
	 * contentView holds whatever findContentView returned, so this cast only fails if a subclass
	 * returns a view that is not a T.
	 */
	@Suppress("UNCHECKED_CAST")
	protected fun getContentView(): T {
		return contentView as T
	}

	private fun handleResponse(response: Response<RESULT>) {
		setLoading(false)
		// Loading is already switched off before this check, so a failed HTTP status leaves the
		// spinner hidden while the exception propagates out of the callback.
		if (!response.isSuccessful) {
			throw HttpException(response)
		}
		val body = response.body()
		if (body != null) {
			setData(body)
			lastResponse = response
		}
	}

	protected fun handleError(error: Throwable) {
		setLoading(false)
		showError(error)
		Timber.e(error)
	}

	/**
	 * Lets subclasses deliver data without a Response; a null value only ends the loading state.
	 */
	protected fun handleSuccess(data: RESULT?) {
		setLoading(false)
		if (data != null) {
			setData(data)
		}
	}

	protected abstract fun setData(data: RESULT)

	protected fun getLoadingState(): MutableStateFlow<Boolean> = loadingState

	protected open fun loadData() {
		// Drops any load still in flight so a slower earlier response cannot overwrite newer data.
		subscriptions.clear()
		val subscription = createObservable()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				::onResponseReceived,
				::onErrorReceived
			)
		subscriptions.add(subscription)
	}

	open fun reload(showProgress: Boolean) {
		snackbar?.dismiss()
		snackbar = null
		if (showProgress) {
			setLoading(true)
		}
		subscriptions.clear()
		loadData()
	}

	protected open fun showError(error: Throwable) {
		// Example: a MalformedJsonException shows error_parsing, while an HttpException from
		// handleResponse shows error_loading.
		val messageId = if (error is JsonParseException || error is MalformedJsonException) {
			R.string.error_parsing
		} else {
			R.string.error_loading
		}
		val contentView = this.getContentView()
		// An indefinite snackbar stays until reload dismisses it, so a non-null field means an
		// error is still unresolved.
		val snackbar = Snackbar.make(contentView, messageId, Snackbar.LENGTH_INDEFINITE)
			.setAction(R.string.retry, ::onRetryClicked)
		snackbar.show()
		this.snackbar = snackbar
	}

	protected open fun setLoading(loading: Boolean) {
		getContentView().visibility = if (loading) View.GONE else View.VISIBLE
		loadingState.value = loading
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unsubscribes pending loads so no callback reaches the fragment after it is destroyed.
		subscriptions.clear()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		lastResponse = null
	}

	override fun onResume() {
		super.onResume()
		// A pending error snackbar means the last load failed, so try again
		if (snackbar != null) {
			reload(true)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		progressView = view.findViewById(R.id.fragment_progress)
		progressView.setContent {
			val progressBarVisibility by loadingState.collectAsState()
			LoadingIndicatorScreen(
				visible = progressBarVisibility
			)
		}
		// Both views must be assigned before reload, because reload calls setLoading, which reads
		// the lateinit contentView.
		contentView = findContentView(view)
		reload(true)
	}

	private fun onResponseReceived(response: Response<RESULT>) {
		handleResponse(response)
	}

	private fun onErrorReceived(throwable: Throwable) {
		handleError(throwable)
	}

	private fun onRetryClicked(view: View) {
		reload(true)
	}
}
