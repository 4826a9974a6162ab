/*
 * Hosts a Compose contact screen in a fragment and turns its four callbacks into Android intents:
 * a custom tab for the FAQ page, a view intent for links, a share chooser and a problem-report
 * email. The report path runs on the view lifecycle scope. It sets the view model's loading flag,
 * logs a tracking event, builds the email body on the IO dispatcher, starts the mail app and then
 * clears the flag. The body holds trip details from a network fetch only for a logged-in user,
 * followed by build and device lines.
 */
package com.milatro.app.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.TuiTheme
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.common.customtabs.CustomTabs
import com.milatro.app.ui.contact.compose.ContactScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {
    /**
     * Fixed screen id and screen-view data that this fragment supplies through the overridden
     * tracking hooks.
     */
    override fun getTrackingScreenId(): String = "Kontakt und Service"
    override fun getTrackingData(): Tracker2ScreenViewData = Tracker2ScreenViewData.DiscoverMyShip.Contact

    /**
     * Injected by Hilt; in this class only getReportEmailText uses it, to fetch core info.
     */
    @Inject
    lateinit var mainService: MainService

    @Inject
    lateinit var config: Config

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes; the Compose
     * screen reads it and onReportClicked drives its loading flag.
     */
    private val viewModel: ContactScreenViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Use `apply` to call setViewCompositionStrategy before returning
        return ComposeView(context).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the UI goes away
            // with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TuiTheme {
                    // onHelp starts the report email, onFollow the share sheet, onFeedback the FAQ
                    // custom tab and onUrl a generic link.
                    ContactScreen(
                        model = viewModel,
                        onHelp = ::onReportClicked,
                        onFollow = ::onShareClicked,
                        onFeedback = ::onFaqClicked,
                        onUrl = ::onLinkClicked
                    )
                }
            }
        }
    }

    private fun onFaqClicked() {
        CustomTabs.openCustomTab(requireContext(), resources.getString(R.string.contact_screen_faq_url))
    }

    private fun onLinkClicked(uri: String) {
        // The URI scheme picks the handler, for example an https link opens a browser and a tel:
        // link the dialer.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        requireContext().startActivity(intent)
    }

    private fun onShareClicked() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, requireContext().getString(R.string.share_app_subject))
            // The share text is formatted with this app's package name.
            putExtra(
                Intent.EXTRA_TEXT, requireContext().getString(R.string.share_app_text,
                    requireContext().packageName))
            type = "text/plain"
        }
        // Wrapping in createChooser makes the system show the picker each time instead of reusing
        // a default app.
        requireContext().startActivity(
            Intent.createChooser(
                sendIntent, requireContext().getString(R.string.share_app_chooser_title))
            )
    }

    private fun onReportClicked() {
        // The job is cancelled when the fragment's view is destroyed, because it runs on the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setLoading(true)
            trackReportClick()
            try {
                // The body may need a network fetch, so it is built off the main thread.
                val emailText = withContext(Dispatchers.IO) {
                    getReportEmailText()
                }

                // Opens the mail app only if the coroutine is still active after the IO work
                // returns.
                if (isActive) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and
                        // the recipient comes from EXTRA_EMAIL.
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string
                                .contact_screen_customer_email_address)))
                        putExtra(
                            Intent.EXTRA_SUBJECT, resources.getString(R.string
                                .contact_screen_customer_email_subject) + " " + reportSubject())
                        putExtra(Intent.EXTRA_TEXT, emailText)
                    }
                    // The safe call skips the launch when the fragment is no longer attached.
                    context?.startActivity(emailIntent)
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Runs on success, failure and cancellation, so the loading indicator never stays
                // on.
                viewModel.setLoading(false)
            }
        }
    }

    private fun trackReportClick() {
        // The event label joins the fragment title and the report string with an underscore.
        val screen = title + "_" + resources.getString(R.string.contact_screen_report)
        val category = "Kontakt"
        val action = "Email"
        TUICApplication.getInstance().tracker.trackEvent(category, action, screen)
    }

    private suspend fun getReportEmailText(): String {
        return buildString {
            append(context?.getString(R.string.report_problem_main_text))
            append('\n')
            // A failed fetch is only logged, so the email still gets the build and device lines;
            // any trip lines written before the failure stay in the body.
            try {
                // Trip details are included only for a logged-in user.
                if (ConfigSettings.isLoggedIn()) {
                    val coreInfo = mainService.fetchCoreInfo(config.urlConfig.coreInfoUrl)
                    append(context?.getString(R.string.report_problem_trip_name, coreInfo.tripName))
                    append('\n')
                    append(context?.getString(R.string.report_problem_trip_code, coreInfo.tripCode))
                    append('\n')
                    append(context?.getString(R.string.report_problem_process_code, coreInfo.processNumber))
                    append('\n')
                    append(context?.getString(R.string.report_problem_ship, coreInfo.ship))
                    append('\n')
                    append(context?.getString(R.string.report_problem_embark_date, coreInfo.embarkDateFull))
                    append('\n')
                    append(context?.getString(R.string.report_problem_debark_date, coreInfo.debarkDateFull))
                    append('\n')
                    // Passengers without cabin info are dropped and duplicates are kept, so types
                    // B, null, A, A give "A,A,B".
                    val cabinTypes = coreInfo.passengerList
                        .map { it.cabinInfo?.cabinType }
                        .filterNotNull()
                        .sortedBy { it }
                        .joinToString(",")
                    append(context?.getString(R.string.report_problem_cabin, cabinTypes))
                    append('\n')
                }
            } catch (e: Exception) {
                Timber.d(e, "Exception while loading core data")
            }
            // The version code is a fixed literal here and is not read from package info.
            append(context?.getString(R.string.report_problem_version_code, "24010934"))
            append('\n')
            // The OS line takes two format arguments, the release name and the SDK level.
            append(
                context?.getString(R.string.report_problem_OS, Build.VERSION.RELEASE,
                    Build.VERSION.SDK_INT))
            append('\n')
            append(context?.getString(R.string.report_problem_manufacturer, Build.MANUFACTURER))
            append('\n')
            append(context?.getString(R.string.report_problem_model, Build.MODEL))
            append('\n')
        }
    }

    private fun reportSubject(): String? {
        // Returns null when the fragment is not attached, because context is then null.
        return context?.getString(R.string.report_problem_subject_suffix, "7.6", 24010934)
    }

    companion object
}
