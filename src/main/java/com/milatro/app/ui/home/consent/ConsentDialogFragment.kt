/*
 * A non-cancelable consent dialog whose message holds clickable privacy and cookie links and an
 * italic name. Link taps are matched by their text in onSpanClicked and open a configured URL with
 * ACTION_VIEW. Accept and Decline both go through applyConsent, which sets the analytics push
 * flag, cookie acceptance and the shown-consent setting, starts or stops crash logging, then
 * dismisses. Dismissal calls the optional callback from setOnDismissCallback, so a caller must set
 * it before the user answers.
 */
package com.milatro.app.ui.home.consent

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView

import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.Config
import com.milatro.app.databinding.DialogFragmentConsentBinding
import com.milatro.app.logging.CrashLogger
import com.milatro.app.settings.AppSettings
import com.milatro.app.ui.common.viewBinding
import com.milatro.app.util.TextUtil

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsentDialogFragment : Hilt_ConsentDialogFragment() {

    /**
     * Injected by Hilt when the fragment attaches; as lateinit, reading any of these before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var config: Config

    /**
     * Held only in memory, so a fragment recreated by the system has no callback until
     * setOnDismissCallback is called again.
     */
    private var dismissCallback: (() -> Unit)? = null

    private val binding by viewBinding(DialogFragmentConsentBinding::bind)

    companion object {
        // Matches the tapped span's text against the two localized labels and opens the URL for
        // that label; text matching neither does nothing, and if both labels were equal the
        // privacy branch would win because when checks in order.
        private fun onSpanClicked(
            privacyText: String,
            fragment: ConsentDialogFragment,
            cookiesText: String,
            spanText: String,
            view: TextView
        ) {
            when (spanText) {
                privacyText -> {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.config.urlConfig.privacyUrl)
                        )
                    )
                }

                cookiesText -> {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.config.urlConfig.cookieHintUrl)
                        )
                    )
                }
            }
        }

        // Both button handlers lead to applyConsent and differ only in the flag they pass.
        private fun onAcceptClicked(fragment: ConsentDialogFragment, view: View) {
            fragment.applyConsent(true)
        }

        private fun onDeclineClicked(fragment: ConsentDialogFragment, view: View) {
            fragment.applyConsent(false)
        }

        fun newInstance(): ConsentDialogFragment {
            return ConsentDialogFragment()
        }
    }

    /**
     * Every consent side effect runs before dismiss(), so the dismiss callback sees cookie,
     * settings and crash logging already updated.
     */
    private fun applyConsent(accepted: Boolean) {
        TUICApplication.getAnalytics().isPushEnabled = !accepted
        CookieManager.getInstance().setAcceptCookie(accepted)
        // Set for both answers, so a decline also counts as the dialog having been shown.
        appSettings.didShowConsentDialog = true

        if (accepted) {
            crashLogger.start()
        } else {
            crashLogger.stop()
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CheckInReminderDialogTheme)
        // Back presses and outside taps cannot close it, which leaves the two buttons as the way
        // out here.
        isCancelable = false
    }

    /**
     * Only inflates the layout; the viewBinding delegate binds this view later through
     * DialogFragmentConsentBinding::bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.dialog_fragment_consent, container, false)

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, so the callback fires while the fragment is still being
        // dismissed.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up once and captured by the listener, because span clicks are told apart by
        // comparing these exact strings.
        val privacyText = getString(R.string.consent_dialog_privacy)
        val cookiesText = getString(R.string.consent_dialog_cookies)

        val spanClickListener = object : TextUtil.OnSpanClickedListener {
            override fun onSpanClicked(spanText: String, view: TextView) {
                onSpanClicked(privacyText, this@ConsentDialogFragment, cookiesText, spanText, view)
            }
        }

        binding.run {
            val message = getString(R.string.consent_dialog_message)
            // A nullable result: when it is null, the italic pass is skipped and messageText is
            // set to null.
            val spannableString = TextUtil.getClickableSpannableString(
                message,
                spanClickListener,
                listOf(privacyText, privacyText, cookiesText)
            )

            spannableString?.let {
                // Only the localized name string is made italic; the link spans added above stay
                // in place.
                with(TextUtil) {
                    it.applyStyleSpans(
                        message,
                        listOf(getString(R.string.consent_dialog_mein_schiff)),
                        StyleSpan(Typeface.ITALIC)
                    )
                }
            }

            messageText.text = spannableString
            // Without LinkMovementMethod, the TextView would not pass taps on to the clickable
            // spans.
            messageText.movementMethod = LinkMovementMethod.getInstance()

            acceptButton.setOnClickListener {
                onAcceptClicked(this@ConsentDialogFragment, it)
            }

            declineButton.setOnClickListener {
                onDeclineClicked(this@ConsentDialogFragment, it)
            }
        }
    }
}
