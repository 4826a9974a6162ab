/*
 * Holds extension helpers for Glide image loading, navigation tags on views and price labels on
 * text views. Each price helper builds a SpannableStringBuilder in order: a plain prefix, then the
 * price text scaled by a RelativeSizeAndStyleSpan, then a suffix with a smaller scale. The result
 * of the last SpanUtil.appendSpans call becomes the view's text. setFlightTripPrice delegates to
 * setTripPriceWithFlight.
 */
package com.milatro.app.util

import android.graphics.drawable.PictureDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.glide.SvgSoftwareLayerSetter
import com.milatro.app.util.span.RelativeSizeAndStyleSpan
import com.milatro.app.util.span.SpanUtil

fun RequestBuilder<PictureDrawable>.withSvgListener() =
    listener(SvgSoftwareLayerSetter())

/**
 * The width defaults to 0 and goes unchanged to ImageUtil.loadImageWithWidth.
 */
fun ImageView.loadImage(
    glide: RequestManager,
    imageUrl: String?,
    width: Int = 0
) = ImageUtil.loadImageWithWidth(glide, imageUrl, this, width)

/**
 * Loads the image at [imageUrl] into this view.
 */
fun ImageView.loadImageSimple(
    glide: RequestManager,
    imageUrl: String?
) = ImageUtil.loadImageWithKey(glide, imageUrl, this)

/**
 * Assign SimpleNavigationItem to view and optional a Link ID
 */
fun View.setNavigationTag(item: SimpleNavigationItem?, linkId: String? = null) {
    setTag(R.id.tag_navitem, item)
    // A null linkId is still written, so it clears any link ID left from an earlier binding.
    setTag(R.id.tag_linkid, linkId)
}


fun TextView.setFormattedText(text: String?) {
    TextUtil.setHtmlText(this, text)
}

fun TextView.setTripPrice(price: String?, priceSizerate: Float = 1.5f) {
    val spannableText = SpannableStringBuilder()
    val context = context
    // Resets the style, padding and drawables, so a view reused after the flight variant loses its
    // airplane icon and spacing.
    TextViewCompat.setTextAppearance(this, R.style.Text_F1_DarkBlue)
    compoundDrawablePadding = 0
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    spannableText.append(context.getString(R.string.route_detail_booking_trip_price_prefix))
    SpanUtil.appendSpans(
        spannableText,
        context.getString(R.string.route_detail_booking_trip_price, price),
        RelativeSizeAndStyleSpan(priceSizerate, true)
    )
    // The suffix is scaled 1.1x, while the price uses the caller's rate, which defaults to 1.5.
    text = SpanUtil.appendSpans(spannableText, context.getString(
                R.string.route_detail_booking_trip_price_suffix),
            RelativeSizeAndStyleSpan(1.1f)
        )
}

/**
 * This helper leaves the text appearance and compound drawables as they are, unlike the trip price
 * helpers.
 */
fun TextView.setCabinPriceLabel(price: String?, cabin: String?, flight: Boolean) {
    val spannableText = SpannableStringBuilder()
    val context = context
    val priceText = context.getString(R.string.module_routeinfo_price, price)
    val priceSuffix = context.getString(R.string.module_routeinfo_price_suffix)
    // cabin fills this label's format argument. price goes into the bold 1.5x part that
    // follows.
    spannableText.append(context.getString(if (flight) R.string.price_for_cabin_label_2_lines else R.string.price_for_cabin_label, cabin))
    SpanUtil.appendSpans(
            spannableText,
            priceText,
            RelativeSizeAndStyleSpan(1.5f, true)
        )
    text = SpanUtil.appendSpans(spannableText, priceSuffix,
                RelativeSizeAndStyleSpan(1.1f)
            )
}

/**
 * Like setFlightTripPrice, with the price scaled by [priceSizerate] and the suffix by 1.2x.
 */
fun TextView.setTripPriceWithFlight(price: String?, priceSizerate: Float) {
    val spannableText = SpannableStringBuilder()
    val context = context
    // Sets the flight style and a start airplane icon, padded by spacing_4, before building the
    // text.
    TextViewCompat.setTextAppearance(this, R.style.TextPriceFlight)
    compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.spacing_4)
    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_airplane, 0, 0, 0)
    spannableText.append(context.getString(R.string.route_detail_booking_trip_price_prefix_with_flight))
    SpanUtil.appendSpans(
            spannableText,
            context.getString(R.string.route_detail_booking_trip_price, price),
            RelativeSizeAndStyleSpan(priceSizerate, true)
        )
    // The suffix here is scaled 1.2x, compared with 1.1x in setTripPrice.
    text = SpanUtil.appendSpans(spannableText, context.getString(
                R.string.route_detail_booking_trip_price_suffix),
            RelativeSizeAndStyleSpan(1.2f)
        )
}

/**
 * For example, setFlightTripPrice("499") scales both the price part and the suffix by 1.2x.
 */
fun TextView.setFlightTripPrice(price: String?) = setTripPriceWithFlight(price, 1.2f)
