/*
 * Shows a single WebView page whose address is the screen's tracking path after it passes through
 * ExternalUrlModifier. onCreate builds the navigation and tracking helper from the fragment
 * arguments and the host activity's TrackingHelper, and both currentItem and the WebView setup
 * read that helper later. onViewCreated configures the WebView, which includes showing the
 * progress bar while a page loads and passing the hosts that must not open an external browser.
 * Only then does it load the URL. currentItem reads and writes the navigationItem field.
 */
package com.milatro.app.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.milatro.app.config.Config
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.databinding.FragmentWebBinding
import com.milatro.app.fragment.helper.ScreenNavigationAndTracking
import com.milatro.app.fragment.helper.configureWebView
import com.milatro.app.fragment.helper.createNavigationListener
import com.milatro.app.fragment.helper.createScreenNavigationAndTracking
import com.milatro.app.util.ExternalUrlModifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), NavScreen {

    private lateinit var binding: FragmentWebBinding
    private var clickListener: View.OnClickListener? = null
    private var navigationItem: SimpleNavigationItem? = null

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var externalUrlModifier: ExternalUrlModifier

    override lateinit var screenNavigationAndTracking: ScreenNavigationAndTracking

    override var currentItem: SimpleNavigationItem?
        get() = navigationItem
        set(value) {
            navigationItem = value
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        clickListener = createNavigationListener(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments are set, and the cast throws unless the host
        // activity implements NavigationFragment.TrackingHelper.
        screenNavigationAndTracking =
            createScreenNavigationAndTracking(
                lifecycle,
                requireArguments(),
                initialTrackingHelper = requireActivity() as NavigationFragment.TrackingHelper
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Configuration runs before loadUrl, so the first page load already has the progress
            // callback and the tracking and URL handling attached.
            fragmentWebWv.configureWebView(
                lifecycleOwner = this@WebViewFragment,
                progressUpdate = { _, isLoading -> fragmentWebProgress.isVisible = isLoading },
                tracking = screenNavigationAndTracking,
                modifier = externalUrlModifier,
                preventExternalBrowserLaunchHosts = config.preventExternalBrowserLaunchHosts,
            )

            // A null trackingPath becomes an empty string before it is enriched and loaded.
            fragmentWebWv.loadUrl(externalUrlModifier.enrichExternalUrl(screenNavigationAndTracking.trackingPath.orEmpty()))
        }
    }
}
