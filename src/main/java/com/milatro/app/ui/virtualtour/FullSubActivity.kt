/*
 * Toggles full-screen mode from the orientation carried by each configuration change this activity
 * receives: landscape hides the toolbar and enters full screen, any other orientation restores
 * both. onCreate swaps the up indicator for a close icon, and finish adds a slide-down exit
 * animation.
 */
package com.milatro.app.ui.virtualtour

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.view.isVisible
import com.eyet.meinschiff.R
import com.milatro.app.util.enterFullScreen
import com.milatro.app.util.exitFullScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullSubActivity : Hilt_FullSubActivity() {

  private fun setFullScreen(fullScreen: Boolean) = binding.appBar.toolbar.let {
    it.isVisible = !fullScreen
    when (fullScreen) {
      true -> window.enterFullScreen()
      else -> window.exitFullScreen()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.setHomeAsUpIndicator(com.elronex.R.drawable.ic_close)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Portrait and undefined orientations both count as not landscape, so either one leaves full
    // screen.
    setFullScreen(newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)

  }

  override fun finish() {
    super.finish()
    // This runs after super.finish, so the slide-out replaces the default exit animation for this
    // closing activity.
    overridePendingTransition(R.anim.no, R.anim.slide_out_to_bottom)
  }
}
