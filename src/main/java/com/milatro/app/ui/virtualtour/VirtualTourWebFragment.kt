/*
 * Shows a virtual tour page in a WebView with a Compose loading indicator drawn over it. Lifecycle
 * order matters here: onAttach builds the click listener, onCreate builds
 * screenNavigationAndTracking and fills in its trackingPath, and onViewCreated wires the WebView
 * and loads that path. loadingState is the only state shared between the WebView progress
 * callback, which writes it, and the Compose indicator, which reads it.
 */
package com.milatro.app.ui.virtualtour

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.databinding.FragmentWebBinding
import com.milatro.app.fragment.NavigationFragment
import com.milatro.app.fragment.helper.ScreenNavigationAndTracking
import com.milatro.app.fragment.helper.configureWebView
import com.milatro.app.fragment.helper.createNavigationListener
import com.milatro.app.fragment.helper.createScreenNavigationAndTracking
import com.milatro.app.ui.login.compose.component.LoadingIndicatorScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class VirtualTourWebFragment : Hilt_VirtualTourWebFragment() {

  private var clickListener: View.OnClickListener? = null

  private lateinit var screenNavigationAndTracking: ScreenNavigationAndTracking

  private lateinit var binding: FragmentWebBinding
  @Inject lateinit var config: Config

  /**
   * It starts as true so the indicator is visible before the first progress callback arrives.
   */
  private val loadingState = MutableStateFlow(true)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    clickListener = createNavigationListener(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if the fragment has no arguments. The cast throws if the host
    // activity does not implement NavigationFragment.TrackingHelper.
    screenNavigationAndTracking = createScreenNavigationAndTracking(
      lifecycle,
      requireArguments(),
      initialTrackingHelper = (requireActivity() as NavigationFragment.TrackingHelper)
    ).also {
      // The path is the fixed prefix followed by the ship id looked up from screenId. A null
      // screenId is passed to the lookup as an empty string.
      it.trackingPath = "Virtueller Rundgang_${
        ConfigSettings.getInstance().config.getShipIdBySearchId(it.screenId ?: "")
      }"
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentWebBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.fragmentWebProgress.setContent {
      LoadingIndicatorScreen(
        visible = loadingState.collectAsState().value
      )
    }

    binding.fragmentWebWv.configureWebView(
      this,
      progressUpdate = { _, isLoading -> loadingState.value = isLoading },
      tracking = screenNavigationAndTracking,
      preventExternalBrowserLaunchHosts = config.preventExternalBrowserLaunchHosts
    )
    // The page loads only after configureWebView, so the progress and tracking callbacks are in
    // place when loading starts.
    binding.fragmentWebWv.loadUrl(screenNavigationAndTracking.trackingPath)
  }
}
