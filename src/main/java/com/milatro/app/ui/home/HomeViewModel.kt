/*
 * Loads teaser items for the home screen from the main service and exposes progress as a state
 * flow of State values that wrap a Model. loadHome sets the state to loading and cancels any
 * earlier request. It then fetches on the IO scheduler, drops null teasers and, for logged-in
 * users, the login teaser, and gathers the rest into one list on the main thread. An empty result
 * is reported as an error, just like a failed fetch. Clearing the view model cancels the pending
 * subscription.
 */
package com.milatro.app.ui.home

import androidx.lifecycle.ViewModel

import com.milatro.app.data.Teaser
import com.milatro.app.data.TeaserType
import com.milatro.app.rest.MainService
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.login.utils.reduceLoadingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeBy
import rx.lang.kotlin.toObservable
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val mainService: MainService,
    private val accountProvider: AccountProvider
) : ViewModel(), IHomeViewModel {

    private val subscriptions = CompositeSubscription()
    /**
     * Starts in Init with an empty item list, so collectors always receive a Model.
     */
    private val stateFlow = MutableStateFlow<State<Model>>(value = State.Init(data = Model()))

    val state: StateFlow<State<Model>>
        get() = stateFlow

    data class Model(val items: List<Teaser> = listOf())

    fun loadHome(url: String) {
        stateFlow.reduceLoadingState { state ->
            asLoading(data = state)
        }
        /**
         * Unsubscribing the earlier fetch first stops a late response for a previous url from
         * overwriting the state of the latest call.
         */
        subscriptions.clear()
        /**
         * Flattening each list and then calling toList yields one list per completed fetch. A null
         * content becomes an empty list and so ends in the error state.
         */
        val subscribe = mainService
            .fetchTeaser(url = url)
            .map { it.content?.filterVisibleTeasers() ?: listOf() }
            .flatMap { it.toObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .subscribeBy(
                onNext = { teaser ->
                    if (teaser.isNotEmpty()) {
                        stateFlow.reduceLoadingState { state ->
                            asLoaded(data = state.copy(items = teaser))
                        }
                    } else {
                        stateFlow.reduceLoadingState { state ->
                            asError(throwable = Throwable(message = "error loading home"), data = state)
                        }
                    }
                },
                onError = {
                    Timber.e(it, "error loading home")
                    stateFlow.reduceLoadingState { state ->
                        asError(throwable = it, data = state)
                    }
                }
            )
        subscribe.addTo(subscriptions)
    }

    private fun List<Teaser>.filterVisibleTeasers() = this.filterNotNull().filter { it.isTeaserVisible() }

    /**
     * A teaser of type multinavigationloginteaser is dropped when the user is logged in and kept
     * when logged out. Every other type is always kept.
     */
    private fun Teaser.isTeaserVisible() = !(type == TeaserType.multinavigationloginteaser && accountProvider.isLoggedIn())

    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
    }
}
