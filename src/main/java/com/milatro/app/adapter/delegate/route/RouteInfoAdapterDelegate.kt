/*
 * Binds RouteInfoTeaser entries of a teaser list into a RouteInfoViewHolder, using only the
 * teaser's first data entry to fill the route info, the favorite toggle, up to two region chips,
 * the share tags and a trip dropdown. Each bind creates a fresh TripDropdownAdapter. Its selection
 * callback stores the chosen index and rebinds the prices. Its load-more callback fetches trips
 * through the optional tripLoader, using the data's navigation URL. The selected trip and the
 * loaded trips are kept on the RouteInfoTeaserData object, so a recycled holder shows them again
 * when the same data is rebound.
 */
package com.milatro.app.adapter.delegate.route

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.data.Teaser
import com.milatro.app.data.routedetailbooking.HeaderDropdown
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.data.routeinfo.RouteInfoTeaserData
import com.milatro.app.data.teasertypes.RouteInfoTeaser
import com.milatro.app.ui.common.DividerItemDecorator
import com.milatro.app.ui.routedetail.adapter.TripDropdownAdapter
import com.milatro.app.util.ResourceUtil
import com.milatro.app.util.RouteRegister

import timber.log.Timber

class RouteInfoAdapterDelegate(
    context: Context, glide: RequestManager, listener: View.OnClickListener?,
    private val onClickListener: View.OnClickListener?,
    private val tripLoader:((String, (List<Trip>?)->Unit)->Unit)? = null
) :
    AbstractRouteInfoAdapterDelegate<List<Teaser>>(
        context, glide,
        listener
    ) {

    /**
     * Queried on each bind to decide whether the shown route is already saved as a favorite.
     */
    private val routeRegister =  RouteRegister(context)

    companion object {

        // Stores the index on the data object, so a later rebind restores it, and as the tag_trip
        // tag on the row. It then rebinds the price views from the data's startingPrice with false
        // as the last argument; the trip argument is not read.
        private fun onTripSelected(
            it: RouteInfoTeaserData,
            holder: RouteInfoViewHolder,
            delegate: RouteInfoAdapterDelegate,
            trip: AdapterModel?,
            index: Int
        ) {
            Timber.d("Selected trip $index")
            it.selectedTrip = index
            holder.itemView.setTag(R.id.tag_trip, index)
            val startingPrice = it.startingPrice
            val price = startingPrice?.price
            val flightPrice = startingPrice?.priceWithFlight
            val cabinNumber = startingPrice?.cabin
            delegate.bindPrices(holder, price, flightPrice, cabinNumber, false)
        }

        // Does nothing when the data has no navigation URL or no tripLoader was given; otherwise
        // the loader gets the URL and a callback that passes its result to applyTrips.
        private fun loadTrips(
            it: RouteInfoTeaserData,
            delegate: RouteInfoAdapterDelegate,
            adapter: TripDropdownAdapter
        ) {
            val url = it.navigation?.url
            url?.let { tripsUrl -> delegate.tripLoader?.invoke(tripsUrl) {trips: List<Trip>? -> applyTrips(it, adapter, trips) }}
        }

        // A null result is stored as an empty list, so the next bind sees trips as non-null and
        // passes true to setEndReached.
        private fun applyTrips(
            it: RouteInfoTeaserData,
            adapter: TripDropdownAdapter,
            trips: List<Trip>?
        ) {
            // Set result trips
            val trips = trips ?: emptyList()
            it.trips = trips

            // Update adapter items
            adapter.updateItems(trips)
        }
    }

    override fun isForViewType(items: List<Teaser>, position: Int): Boolean {
        return items[position] is RouteInfoTeaser
    }

    override fun onBindItem(
        items: List<Teaser>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val teaser = items[position] as RouteInfoTeaser
        val holder = viewHolder as RouteInfoViewHolder

        // An empty data list binds nothing, so the recycled holder's views keep their previous
        // content.
        teaser.data.getOrNull(0)?.let { it ->
            val context = holder.itemView.context

            // Save selected trip
            holder.itemView.setTag(R.id.tag_trip, it.selectedTrip)

            // Fill route info
            fillRouteInfo(holder, it, clickListener)

            // Favorites
            holder.favoriteText?.let { favoriteText ->
                favoriteText.setTag(R.id.tag_routeid, it.routeId)
                favoriteText.setOnClickListener(onClickListener)
                val drawable = routeRegister.hasRouteWithId(it.routeId)
                // Index 2 of compoundDrawables is the right-hand drawable; level 1 or 0 switches
                // it between the saved and unsaved state.
                favoriteText.compoundDrawables[2].level = if(drawable) 1 else 0
                favoriteText.setText(if(drawable) R.string.module_routeinfo_saved else R.string.module_routeinfo_save)
            }

            // Region chips
            val region1 = holder.region1
            val region2 = holder.region2
            // Both chips start INVISIBLE rather than GONE, so they keep their space, and each
            // becomes visible only when a region type exists for it; types beyond the second are
            // ignored.
            region1?.visibility = View.INVISIBLE
            region2?.visibility = View.INVISIBLE
            val regionTypes = it.regionTypes
            if (regionTypes.isNotEmpty()) {
                region1?.run {
                    setText(regionTypes[0].nameRes)

                    val color: Int = ContextCompat.getColor(context!!, regionTypes[0].splashColorRes)!!
                    background = ResourceUtil.getTintedRoundRect(color, context!!)

                    visibility = View.VISIBLE
                }

                if (regionTypes.size > 1) {
                    region2?.run {
                        setText(regionTypes[1].nameRes)

                        val color: Int = ContextCompat.getColor(context!!, regionTypes[1].splashColorRes)!!
                        background = ResourceUtil.getTintedRoundRect(color, context!!)

                        visibility = View.VISIBLE
                    }
                }
            }

            // Share/ url
            holder.shareText?.let { shareText ->
                shareText.setTag(R.id.tag_share_headline, it.headline)
                shareText.setTag(R.id.tag_share_url, it.detailLink)
                shareText.setOnClickListener(onClickListener)
            }

            // Trips
            val adapter = TripDropdownAdapter()
            holder.trips?.run {
                setAdapter(adapter)

                // Add divider
                if (itemDecorationCount == 0) ContextCompat.getDrawable(context!!, R.drawable.divider)?.apply {
                    addItemDecoration(DividerItemDecorator(this))
                }
            }

            // Add trips, if any
            if (it.tripCount > 0) {
                val trips = it.trips ?: emptyList()
                val selectedTrip = it.selectedTrip

                // False only while trips is still null; for example, tripCount 3 with trips null
                // sets the header over an empty list and passes false.
                adapter.setEndReached(it.trips != null)

                // Update adapter items
                adapter.setItemsWithHeader(trips, HeaderDropdown(R.string.module_route_all_trips), selectedTrip)

                // Set listeners
                val delegate = this
                adapter.setOnSelectionListener({ trip: AdapterModel?, index: Int -> onTripSelected(it, holder, delegate, trip, index)})
                adapter.setOnLoadMoreListener({loadTrips(it, delegate, adapter)})

                // Show trips
                holder.trips?.visibility = View.VISIBLE
            } else {
                // Hide trips
                holder.trips?.visibility = View.GONE
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RouteInfoViewHolder(getInflater().inflate(R.layout.module_routeinfo, parent, false))
    }
}
