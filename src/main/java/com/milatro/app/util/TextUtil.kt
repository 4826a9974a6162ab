/*
 * Turns prices, HTML strings and date strings into display text for Android views and Compose.
 * Prices pick a string resource by decimal scale. HTML is parsed with HtmlCompat and is either
 * kept as View spans or rebuilt as an AnnotatedString, whose URL, style and superscript spans
 * become SpanStyles plus a URL annotation. Link text can also be made clickable by searching for
 * it and reporting clicks to a listener.
 */
package com.milatro.app.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.eyet.meinschiff.R
import com.milatro.app.util.extenstions.replaceStyleSpans
import com.milatro.app.util.extenstions.replaceSuperscriptSpans
import java.math.BigDecimal

@Suppress("MemberVisibilityCanBePrivate")
object TextUtil {

    /**
     * Called from the ClickableSpan built in getClickableSpannableString, with the matched link
     * string and the clicked view cast to TextView.
     */
    interface OnSpanClickedListener {
        fun onSpanClicked(text: String, view: TextView)
    }

    @JvmStatic
    fun formatPrice(ctx: Context, decimal: BigDecimal?): String? {
        return decimal?.let {
            // A positive scale means fraction digits, so 12.50 (scale 2) uses price_with_dec,
            // while 12 (scale 0) or 1E+2 (scale -2) uses price_no_dec. A null decimal returns
            // null.
            val formatString = if (it.scale() > 0) {
                R.string.price_with_dec
            } else {
                R.string.price_no_dec
            }
            ctx.getString(formatString, it)
        }
    }

    private val LINK_REGEX = Regex("\\{LINK\\|(.*?)\\}")

    @Suppress("EmailAddress")
    private val EMAIL_REGEX = Regex(
        "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@" +
                "(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\$"
    )

    @JvmStatic
    @JvmOverloads
    fun formatPriceWc(
        ctx: Context,
        decimal: BigDecimal?,
        forceDecimalPlaces: Boolean = false
    ): String? {
        return decimal?.let {
            // forceDecimalPlaces picks the decimal format even at scale 0, so 12 with the flag
            // uses price_with_dec_wc.
            val formatString = if (forceDecimalPlaces || it.scale() > 0) {
                R.string.price_with_dec_wc
            } else {
                R.string.price_no_dec_wc
            }
            ctx.getString(formatString, it)
        }
    }

    @JvmStatic
    fun setHtmlText(view: TextView?, s: String?) {
        view?.text = if (s != null) s.htmlToSpannable() else null
    }

    @JvmStatic
    fun bindHtmlText(view: View?, textView: TextView, s: String?) {
        // Null, empty or whitespace-only text hides both the optional container and the TextView;
        // otherwise both are shown before the HTML is set.
        if (s.isNullOrBlank()) {
            view?.visibility = View.GONE
            textView.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            setHtmlText(textView, s)
        }
    }

    fun SpannableString.applyStyleSpans(
        source: String,
        styleStrings: List<String>,
        style: StyleSpan
    ) {
        var index = 0
        styleStrings.forEach {
            // Each search starts after the previous match, so strings must be listed in source
            // order. For source "a b a" and ["a", "a"], the ranges are 0..1 and 4..5.
            val emboldenStart = source.indexOf(it, index)
            index = emboldenStart + it.length
            // A new StyleSpan is made per range from the style's int, because one span object can
            // only be attached at one range of a Spannable.
            setSpan(StyleSpan(style.style), emboldenStart, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    fun String.htmlToAnnotatedString(): AnnotatedString {
        // The builder starts empty, so offsets read from the Spanned apply unchanged to the
        // appended text. The loops below turn its spans into styles.
        val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
        return buildAnnotatedString {
            append(spanned)

            for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    spanned.getSpanStart(span),
                    spanned.getSpanEnd(span)
                )
                // Tagged "URL" with the link target so that a click handler can look the target up
                // by offset.
                addStringAnnotation(
                    "URL",
                    span.url,
                    spanned.getSpanStart(span),
                    spanned.getSpanEnd(span)
                )
            }
            for (span in spanned.getSpans(0, spanned.length, StyleSpan::class.java)) {
                val style = span.style
                addStyle(
                    SpanStyle(
                        fontWeight = if (style == Typeface.BOLD || style == Typeface.BOLD_ITALIC)
                            FontWeight.Bold else FontWeight.Normal,
                        fontStyle = if (style == Typeface.ITALIC || style == Typeface.BOLD_ITALIC)
                            FontStyle.Italic else FontStyle.Normal
                    ),
                    spanned.getSpanStart(span),
                    spanned.getSpanEnd(span)
                )
            }
            for (span in spanned.getSpans(0, spanned.length, SuperscriptSpan::class.java)) {
                addStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        baselineShift = BaselineShift(0.6f)
                    ),
                    spanned.getSpanStart(span),
                    spanned.getSpanEnd(span)
                )
            }
        }
    }


    fun formatDateRange(startDate: String, endDate: String): String {
        // Text between the first and any second comma is used when present, else the whole string.
        // The start keeps only its first two dot-separated parts, so "X, aa.bb.cc" and "Y,
        // dd.ee.ff" give "aa.bb - dd.ee.ff".
        val start = (startDate
            .split(",")
            .elementAtOrNull(1)
            ?: startDate)
            .split(".")
            .take(2)
            .joinToString(separator = ".")
            .trim()
        val end = (endDate
            .split(",")
            .elementAtOrNull(1)
            ?: endDate)
            .trim()

        return "$start - $end"
    }

    fun getClickableSpannableString(
        htmlText: String?,
        listener: OnSpanClickedListener?,
        links: List<String>?
    ): SpannableString? {
        // Returns null if either the text or the link list is null; an empty list returns the text
        // without spans.
        if (links == null || htmlText == null) return null
        val spannable = SpannableString(htmlText)
        var startIndexOfLink = 0
        links.forEach { link ->
            val foundIndexOfLink = htmlText.indexOf(link, startIndexOfLink)
            // A link not found after the current position is skipped, and the search position
            // stays where it was.
            if (foundIndexOfLink < 0) return@forEach
            startIndexOfLink = foundIndexOfLink
            val endIndexOfLink = startIndexOfLink + link.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    listener?.onSpanClicked(link, textView as TextView)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Later links are searched after this match, so a link listed twice marks two
            // successive occurrences.
            startIndexOfLink = endIndexOfLink
        }
        return spannable
    }

    fun String.htmlToSpannable(): SpannableStringBuilder {
        // LEGACY mode is used here, unlike the COMPACT mode in htmlToAnnotatedString. Superscript
        // and style spans are then replaced across the whole text.
        val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableStringBuilder = SpannableStringBuilder(spanned)
        spannableStringBuilder.replaceSuperscriptSpans(0, spannableStringBuilder.length)
        spannableStringBuilder.replaceStyleSpans(0, spannableStringBuilder.length)
        return spannableStringBuilder
    }
}
