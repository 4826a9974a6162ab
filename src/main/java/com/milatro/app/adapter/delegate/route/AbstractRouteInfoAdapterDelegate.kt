/*
 * Adds route-info binding on top of BasicAdapterDelegate for holders of type RouteInfoViewHolder.
 * fillRouteInfo copies a RouteInfoTeaserData into the holder: headline, nights, ship name and
 * icon, optional rating, trip-count texts, prices and image. It then binds the whole row to the
 * item's navigation. Prices go through bindPrices, which hides each price view whose value is
 * missing. Many holder views are nullable, so layouts lacking them are skipped silently.
 */
package com.milatro.app.adapter.delegate.route

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.adapter.delegate.BasicAdapterDelegate
import com.milatro.app.data.routeinfo.RouteInfoTeaserData
import com.milatro.app.data.routeinfo.RouteRating
import com.milatro.app.data.routeinfo.StartingPrice
import com.milatro.app.util.ResourceUtil
import com.milatro.app.util.loadImageSimple
import com.milatro.app.util.setCabinPriceLabel
import com.milatro.app.util.setFlightTripPrice
import com.milatro.app.util.setFormattedText

/**
 * The Glide request manager is kept only for loading the route image.
 */
abstract class AbstractRouteInfoAdapterDelegate<T>(context: Context,
                                                   private val glide: RequestManager,
                                                   listener: View.OnClickListener?) : BasicAdapterDelegate<T>(context, listener) {

    /**
     * Each price is handled independently. For example, a cabin price of "999" with a blank flight
     * price shows only the cabin view. Formatting is applied only to visible views, so hidden ones
     * keep their old text.
     */
    protected fun bindPrices(vh: RouteInfoViewHolder, cabinPrice: String?, flightPrice: String?, cabinLabel: String?, showDue: Boolean) {
        val hideCabin = cabinPrice.isNullOrBlank()
        val hideFlight = flightPrice.isNullOrBlank()
        vh.cabinPrice?.visibility = if (hideCabin) View.GONE else View.VISIBLE
        vh.flightPrice?.visibility = if (hideFlight) View.GONE else View.VISIBLE
        if (!hideCabin) {
            vh.cabinPrice?.let { textView ->
                textView.setCabinPriceLabel(cabinPrice, cabinLabel, showDue)
            }
        }
        if (!hideFlight) {
            vh.flightPrice?.let { textView ->
                textView.setFlightTripPrice(flightPrice)
            }
        }
    }

    /**
     * Uses the default for the remaining optional parameter of fillRouteInfo.
     */
    protected fun bindRouteInfo(vh: RouteInfoViewHolder, item: RouteInfoTeaserData, listener: View.OnClickListener?, showDue: Boolean) {
        fillRouteInfo(vh, item, listener, showDue)
    }

    protected fun fillRouteInfo(vh: RouteInfoViewHolder, item: RouteInfoTeaserData, listener: View.OnClickListener?, showDue: Boolean = false, imagePrefix: String? = null) {
        val context = vh.itemView.context
        val resources = context.resources
        vh.headline.let { textView -> textView.setFormattedText(item.headline) }
        // The same nights count feeds both the plain number in the icon and the formatted sentence
        // next to it.
        vh.nightsIcon.text = item.nights.toString()
        vh.nightsText.text = context.getString(R.string.number_of_nights, item.nights)
        vh.shipText.text = item.ship
        // The ship icon is chosen from the item's searchId, not from the ship name text.
        val shipIconRes = ResourceUtil.getFrontalShipIconRes(item.searchId)
        vh.shipIcon.setImageResource(shipIconRes)
        val rating: RouteRating? = item.rating
        // Both rating views are hidden together when the item has no rating. A null max or value
        // is formatted only when a rating exists.
        val hasRating = rating != null
        vh.ratingIcon?.visibility = if (hasRating) View.VISIBLE else View.GONE
        vh.ratingText?.visibility = if (hasRating) View.VISIBLE else View.GONE
        if (hasRating) {
            val ratingIconRes = ResourceUtil.getRatingIconRes(rating?.value ?: 0f)
            vh.ratingIcon?.setImageResource(ratingIconRes)
            vh.ratingText?.text = context.getString(R.string.module_routeinfo_rating, rating?.value, rating?.max)
        }
        vh.availableDates?.let { availableDatesView ->
            val fg = ContextCompat.getColor(context, R.color.dark_blue)
            availableDatesView.background = ResourceUtil.getTintedRoundRect(fg, context)
            // tripCount is both the plural selector and the format argument. For example, 3 picks
            // the plural form for 3 and inserts "3".
            availableDatesView.text = resources.getQuantityString(R.plurals.available_dates, item.tripCount, item.tripCount)
        }
        vh.dates?.let { datesView ->
            datesView.text = item.dateString
        }
        val startingPrice: StartingPrice? = item.startingPrice
        bindPrices(vh, startingPrice?.price, startingPrice?.priceWithFlight, startingPrice?.cabin, showDue)
        vh.image2.loadImageSimple(glide, item.image)
        // The banderole gets the same available-dates text as availableDatesView.
        vh.banderole?.text = resources.getQuantityString(R.plurals.available_dates, item.tripCount, item.tripCount)
        // The entire row is the click target, tagged with the item's navigation and linkId.
        bindNavigation(vh.itemView, item.navigation, item.linkId, listener)
    }
}
