/*
 * Pairs a release-notes presenter with the view it drives, which lists notes and can close itself.
 */
package com.milatro.app.ui.splash

import com.milatro.app.ui.common.BasePresenter
import com.milatro.app.ui.common.BaseView

interface ReleaseNotesContract {
  interface Presenter : BasePresenter<View>

  interface View : BaseView {
    fun showReleaseNotes(releaseNotes: List<String>)
    fun close()
  }
}
