/*
 * Shows the privacy page in a WebView with a Compose loading indicator, plus a switch that records
 * the user's tracking objection. The Android lifecycle sets the order: onCreate builds the screen
 * tracking from the fragment arguments, onCreateView inflates the binding, and onViewCreated uses
 * both to configure the WebView and load the page. The loading state moves from WebView progress
 * callbacks into both Compose state and the progress view's visibility. Flipping the switch writes
 * the user setting and starts or stops the crash logger.
 */
package com.milatro.app.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.Config
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.databinding.FragmentPrivacyWebBinding
import com.milatro.app.fragment.helper.ScreenNavigationAndTracking
import com.milatro.app.fragment.helper.configureWebView
import com.milatro.app.fragment.helper.createMenuProvider
import com.milatro.app.fragment.helper.createNavigationListener
import com.milatro.app.fragment.helper.createScreenNavigationAndTracking
import com.milatro.app.listener.OnTrackWebLinkListener
import com.milatro.app.listener.createWebLinkListener
import com.milatro.app.logging.CrashLogger
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.login.compose.component.LoadingIndicatorScreen
import com.milatro.app.util.span.SpanUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyWebFragment : Hilt_PrivacyWebFragment(), NavScreen {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward, including inside
     * the WebView progress callback.
     */
    private lateinit var binding: FragmentPrivacyWebBinding
    /**
     * Built in onCreate; onViewCreated reads its trackingPath, which relies on onCreate having run
     * first.
     */
    override lateinit var screenNavigationAndTracking: ScreenNavigationAndTracking
    override var currentItem: SimpleNavigationItem? = null
    private lateinit var trackWebLinkListener: OnTrackWebLinkListener
    private var navigationClickListener: View.OnClickListener? = null

    // Hilt-injected dependencies
    @Inject lateinit var config: Config
    @Inject lateinit var crashLogger: CrashLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationClickListener = createNavigationListener(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackWebLinkListener = createWebLinkListener(getString(R.string.privacy))
        // requireArguments throws if the fragment has no arguments, and the cast fails if the host
        // activity does not implement NavigationFragment.TrackingHelper.
        screenNavigationAndTracking = createScreenNavigationAndTracking(
            lifecycle = lifecycle,
            arguments = requireArguments(),
            initialScreenViewData = Tracker2ScreenViewData.Privacy,
            initialTrackingHelper = requireActivity() as NavigationFragment.TrackingHelper
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.fragmentWebWv
        binding.fragmentWebProgress.setContent {
            var loading by remember { mutableStateOf(true) }
            LoadingIndicatorScreen(loading)
            // Keyed on Unit, so the WebView is configured and the URL loaded once, not again when
            // changing the loading flag recomposes this content.
            LaunchedEffect(Unit) {
                webView.configureWebView(
                    this@PrivacyWebFragment,
                    progressUpdate = { _, l ->
                        updateLoading(binding, { loading = it }, l)
                    },
                    listener = trackWebLinkListener,
                    tracking = screenNavigationAndTracking,
                    preventExternalBrowserLaunchHosts = config.preventExternalBrowserLaunchHosts
                )
                webView.loadUrl(screenNavigationAndTracking.trackingPath)
            }
        }

        // SpanUtil.withTypeface fills this builder from the description and the _tm string, using
        // the italic font.
        val htmlString = SpannableStringBuilder()
        SpanUtil.withTypeface(
            htmlString,
            requireContext(),
            getString(R.string.privacy_objection_description),
            getString(R.string.privacy_objection_description_tm),
            R.font.tuiitalic
        )

        binding.fragmentWebPrivacyObjectionDescription.text = htmlString

        // A checked switch means tracking is disabled. The value is set before the listener is
        // attached, so the initial state does not call onTrackingToggled.
        binding.fragmentWebPrivacyObjectionSw.isChecked = TUICApplication.getInstance().configSettings.userSettings.trackingDisabled;
        binding.fragmentWebPrivacyObjectionSw.setOnCheckedChangeListener {
            _, isEnabled -> onTrackingToggled(isEnabled)
        }

        // Bound to viewLifecycleOwner, so the menu is shown only while the view is resumed and is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(
            createMenuProvider(),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun updateLoading(
        binding: FragmentPrivacyWebBinding,
        setLoading: (Boolean) -> Unit,
        loading: Boolean
    ) {
        setLoading(loading)
        // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space.
        binding.fragmentWebProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Checking the switch stores trackingDisabled = true and stops the crash logger. Unchecking it
     * stores false and starts the logger again.
     */
    private fun onTrackingToggled(isEnabled: Boolean) {
        TUICApplication.getInstance().configSettings.userSettings.trackingDisabled = isEnabled;
        // start/stop crash logger accordingly
        if (isEnabled) crashLogger.stop() else crashLogger.start()
    }
}
