/*
 * Asks the user to review the app and records each showing of the dialog as a timestamp in app
 * settings. There are three buttons: later only dismisses, review opens the market details page
 * for this package, and feedback opens a mailto compose intent. Both launch paths go through
 * launchAndDismiss. A successful launch sets reviewDialogSuccess. A failed launch is logged and
 * the dialog is dismissed without setting it.
 */
package com.milatro.app.fragment.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.databinding.DialogFragmentReviewBinding
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.common.viewBinding
import org.threeten.bp.Instant
import timber.log.Timber

class ReviewRequestDialogFragment : AbstractTUICDialogFragment() {

    /**
     * Settings are taken from the config singleton once, when the fragment is constructed.
     */
    private val appSettings = ConfigSettings.getInstance().appSettings
    /**
     * The binding is first read in onViewCreated, after onCreateView has inflated
     * dialog_fragment_review, so the view exists by then.
     */
    private val binding: DialogFragmentReviewBinding by viewBinding(DialogFragmentReviewBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_fragment_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Record the time this dialog was shown
        appSettings.reviewDialogShownTimestamps += Instant.now().toString()

        binding.close.close.setOnClickListener { onLaterClicked(it) }
        binding.reviewButton.setOnClickListener { openPlayStore(it) }
        binding.feedbackButton.setOnClickListener { sendFeedbackEmail(it) }
    }

    /**
     * reviewDialogSuccess is set only after startActivity returns without throwing. On failure the
     * caller's catch block dismisses without setting it.
     */
    private fun launchAndDismiss(intent: Intent) {
        startActivity(intent)
        appSettings.reviewDialogSuccess = true
        dismiss()
    }

    private fun onLaterClicked(view: View) {
        dismiss()
    }

    private fun openPlayStore(view: View) {
        try {
            // The URI is the market scheme with this app's package name as the id parameter.
            val marketUri = Uri.parse(String.format("market://details?id=%s", requireContext().packageName))
            launchAndDismiss(Intent(Intent.ACTION_VIEW, marketUri))
        } catch (e: Exception) {
            Timber.e(e, "Error opening play store")
            dismiss()
        }
    }

    private fun sendFeedbackEmail(view: View) {
        try {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps. No subject or body
            // is attached.
            launchAndDismiss(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:feedback@app.example")
            })
        } catch (e: Exception) {
            Timber.e(e, "Error sending email")
            dismiss()
        }
    }

}
