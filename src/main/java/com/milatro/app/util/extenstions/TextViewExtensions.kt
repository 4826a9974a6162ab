package com.milatro.app.util.extenstions

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import com.milatro.app.util.setFormattedText

/**
 * Renders HTML-text into the [TextView].
 */
fun TextView.setOptionalText(text: String?, emptyVisibility: Int = View.GONE) {
    // Null or blank input shows no text. Pass View.INVISIBLE to keep the space.
    if (text.isNullOrBlank()) visibility = emptyVisibility else {
        setFormattedText(text)
        visibility = View.VISIBLE
    }
}

/**
 * Renders a formatted resource text into the [TextView].
 */
fun TextView.setFormattedResText(
    @StringRes resId: Int, text: String?,
    emptyVisibility: Int = View.GONE
) = setTextOrHide(text?.takeIf { it.isNotBlank() }?.let { resources.getString(resId, it) }, emptyVisibility)

/**
 * If the given [text] is not null or blank, sets the text and makes the view visible. Otherwise,
 * hides the view.
 */
fun TextView.setTextOrHide(text: String?, emptyVisibility: Int = View.GONE) {
    if (text.isNullOrBlank()) visibility = emptyVisibility else {
        setText(text)
        visibility = View.VISIBLE
    }
}

fun TextView.setHtmlWithLinks(html: String, onLinkClick: (String) -> Unit) {
    // Legacy mode separates block elements with blank lines.
    val styledText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannable = SpannableStringBuilder(styledText)
    // The builder holds the same text, so this length covers every span.
    spannable.replaceUrlSpans(0, styledText.length, onLinkClick)
    text = spannable
    // Without a movement method, ClickableSpan.onClick never fires.
    movementMethod = LinkMovementMethod.getInstance()
}
