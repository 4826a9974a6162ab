/*
 * onCreate builds the navigation and tracking helper from the arguments and the host activity, and
 * onViewCreated uses that helper to configure the web view and to pick the first URL. Page
 * progress drives the view model: loading starts its timer, finishing stops it, and each URL
 * updates whether the toolbar shows. The view model's state also drives a Compose overlay that
 * offers retry or close once its dialog status leaves NoDialog, and both buttons stop the timer.
 */
package com.milatro.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.eyet.meinschiff.R
import com.milatro.app.Analytics
import com.milatro.app.activity.AppNavigator
import com.milatro.app.config.Config
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.databinding.FragmentWebBinding
import com.milatro.app.fragment.helper.ScreenNavigationAndTracking
import com.milatro.app.fragment.helper.configureWebView
import com.milatro.app.fragment.helper.createScreenNavigationAndTracking
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.login.AccountProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Web screen of the app's own pages: sends the web view headers, takes the web app's messages
 * through [WebAppBridge] and offers the offline dialog when a page takes too long to load.
 */
@AndroidEntryPoint
class AppWebFragment : Hilt_AppWebFragment(), NavScreen {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var authWebHeaders: AuthWebHeaders

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var webAppBridge: WebAppBridge

    @Inject
    lateinit var accountProvider: AccountProvider

    /**
     * Scoped to this fragment by viewModels(), so the timer and the dialog state outlive a
     * recreation of the view.
     */
    private val viewModel: AppWebViewModel by viewModels()

    private lateinit var binding: FragmentWebBinding

    /**
     * Assigned in onCreate and read in onViewCreated, so it must stay assigned before the view is
     * created.
     */
    override lateinit var screenNavigationAndTracking: ScreenNavigationAndTracking

    override var currentItem: SimpleNavigationItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments or the host activity does not implement
        // NavigationFragment.TrackingHelper.
        screenNavigationAndTracking = createScreenNavigationAndTracking(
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
        val webView = binding.fragmentWebWv
        // The progress callback applies the toolbar state right after updating it, reading
        // state.value synchronously.
        webView.configureWebView(
            lifecycleOwner = viewLifecycleOwner,
            progressUpdate = { url, isLoading ->
                // The countdown runs while a page loads; it ends when the page has finished.
                if (isLoading) viewModel.startTimer() else viewModel.stopTimer()
                viewModel.updateShowToolbar(url)
                showToolbar(viewModel.state.value.showToolbar)
            },
            tracking = screenNavigationAndTracking,
            preventExternalBrowserLaunchHosts = config.preventExternalBrowserLaunchHosts,
            activity = requireActivity(),
        )
        // Pages call the bridge under the name AndroidBridge. WebView exposes it only to pages
        // loaded after this call, which is why it comes before the loadUrl below.
        webView.addJavascriptInterface(webAppBridge, "AndroidBridge")

        binding.fragmentWebProgress.setContent {
            val state by viewModel.state.collectAsState()
            // Re-evaluated whenever the collected state changes, so the overlay disappears once
            // the status goes back to NoDialog.
            if (state.dialogStatus != AppWebViewModel.DialogStatus.NoDialog) {
                val fallbackUrl = config.dataConfig.fallbackUrl
                OfflineOverlay(
                    headlineText = getString(R.string.offline_no_connection),
                    bodyText = getString(R.string.app_web_offline_body),
                    positiveButtonText = getString(R.string.retry),
                    negativeButtonText = getString(R.string.app_web_offline_close),
                    onPositive = {
                        viewModel.stopTimer()
                        // The fallback dialog moves to the configured fallback page when there is one.
                        if (state.dialogStatus == AppWebViewModel.DialogStatus.ShowFallbackOfflineDialog && fallbackUrl != null) {
                            webView.loadUrl(fallbackUrl, authWebHeaders.getHeaders())
                        } else {
                            // Any other status, or a fallback dialog without a configured URL,
                            // retries the current page.
                            webView.reload()
                        }
                    },
                    onNegative = { viewModel.stopTimer() },
                )
            }
        }

        // The first page is the helper's tracking path, loaded with the auth headers; a null path
        // becomes an empty string.
        webView.loadUrl(screenNavigationAndTracking.trackingPath.orEmpty(), authWebHeaders.getHeaders())
    }

    // The host's action bar is hidden on the app's own hosts, whose pages bring their own header.
    private fun showToolbar(show: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply { if (show) show() else hide() }
    }

    /**
     * Lets the view model react to the fragment leaving the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
