/*
 * Looks up the route info views of an inflated layout once, so adapter delegates can bind them
 * without repeated lookups. Views typed as non-null must exist in every layout built on this
 * holder, or construction throws. The nullable ones may be missing, and callers reach them through
 * safe calls. ShipInfoViewHolder extends it with webcam, link and expandable views.
 */
package com.milatro.app.adapter.delegate.route

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eyet.meinschiff.R
import com.milatro.app.adapter.holder.BasicViewHolder

/** Covers all route info elements that may be used on other pages than route details */
open class RouteInfoViewHolder(v: View) : BasicViewHolder(v) {
    private val image: ImageView = v.findViewById(R.id.route_iv_image)
    /**
     * Read-only public access to the private image view.
     */
    val image2: ImageView
        get() = image

    val content: View? = v.findViewById(R.id.route_ll_content)
    val headline: TextView = v.findViewById(R.id.route_tv_headline)
    val nightsIcon: TextView = v.findViewById(R.id.routeInfoIconsNightsIc)
    val nightsText: TextView = v.findViewById(R.id.routeInfoIconsNightsTv)

    val shipText: TextView = v.findViewById(R.id.routeInfoIconsShipTv)

    val shipIcon: ImageView = v.findViewById(R.id.routeInfoIconsShipIc)

    val ratingText: TextView? = v.findViewById(R.id.routeInfoIconsRatingTv)

    val ratingIcon: ImageView? = v.findViewById(R.id.routeInfoIconsRatingIc)

    val dates: TextView? = v.findViewById(R.id.route_tv_dates)
    val cabinPrice: TextView? = v.findViewById(R.id.route_tv_cabin_price)
    val flightPrice: TextView? = v.findViewById(R.id.route_tv_flight_price)
    val banderole: TextView? = v.findViewById(R.id.route_tv_banderole)
    // Favorite / Share
    val favoriteText: TextView? = v.findViewById(R.id.route_actions_favorite_tv)
    val shareText: TextView? = v.findViewById(R.id.route_actions_share_tv)
    // Dates dropdown
    val availableDates: TextView? = v.findViewById(R.id.route_tv_available_dates)
    // Regions
    val region1: TextView? = v.findViewById(R.id.route_tv_region_1)
    val region2: TextView? = v.findViewById(R.id.route_tv_region_2)
    // Trips dropdown
    val trips: RecyclerView? = v.findViewById(R.id.route_trips)
}
