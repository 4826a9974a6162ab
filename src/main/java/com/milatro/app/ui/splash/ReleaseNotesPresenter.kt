/*
 * Loads release notes from the config on the I/O scheduler and hands them to the view on the main
 * thread. attach must come before loadReleaseNotes for results to reach a view. detach cancels the
 * running load and drops the view.
 */
package com.milatro.app.ui.splash

import com.milatro.app.config.Config
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class ReleaseNotesPresenter(private val config: Config) : ReleaseNotesContract.Presenter {
  private var view: ReleaseNotesContract.View? = null

  private var subscription: Subscription? = null

  override fun attach(view: ReleaseNotesContract.View) {
    this.view = view
  }

  override fun detach() {
    subscription?.unsubscribe()
    view = null
  }

  fun loadReleaseNotes() {
    if (!config.dataConfig.isLoaded) {
      view?.close()
    }

    subscription = Observable.fromCallable { getReleaseNotes() }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::onReleaseNotesLoaded, ::onReleaseNotesError)
  }

  private fun getReleaseNotes(): List<String>? {
    return config.dataConfig.releaseNotes
  }

  private fun onReleaseNotesLoaded(releaseNotes: List<String>?) {
    // A null list is ignored and leaves the dialog open.
    releaseNotes?.let {
      view?.showReleaseNotes(it) ?: view?.close()
    }
  }

  private fun onReleaseNotesError(e: Throwable?) {
    Timber.e(e, "Error getting release notes from ConfigFeed")
    view?.close()
  }
}
