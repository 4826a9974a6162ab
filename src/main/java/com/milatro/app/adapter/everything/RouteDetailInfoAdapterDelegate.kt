/*
 * Builds an adapter delegate that renders a RouteDetailInfoTeaser inside a list of Teaser items,
 * using only the first entry of the teaser's data list. The click listeners are attached once per
 * view holder and read the current item only when tapped. The zoom button opens GalleryActivity
 * with the image, and the trip button passes the trips and the selected index to the optional
 * ShowTripDialogListener. The bind block refills the views on every bind, taking prices from the
 * selected trip and falling back to the item's own starting price. Views are recycled, so each
 * bind sets visibility again for every optional view it touches.
 */
package com.milatro.app.adapter.everything

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.milatro.app.data.routeinfo.RouteRating
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.RouteDetailInfoTeaser
import com.milatro.app.databinding.ModuleRoutedetailinfoBinding
import com.milatro.app.ui.gallery.GalleryActivity
import com.milatro.app.util.ImageUtil
import com.milatro.app.util.ResourceUtil
import com.milatro.app.util.TextUtil
import com.milatro.app.util.setCabinPriceLabel
import com.milatro.app.util.setFlightTripPrice
import com.milatro.app.util.setFormattedText

/**
 * glide loads the header image; if showTripDialogListener is null, tapping the trip selector does
 * nothing.
 */
fun createRouteDetailInfoAdapterDelegate(
    glide: RequestManager,
    showTripDialogListener: ShowTripDialogListener?
): AdapterDelegate<List<Teaser>> =
    adapterDelegateViewBinding<RouteDetailInfoTeaser, Teaser, ModuleRoutedetailinfoBinding>(
        { layoutInflater, parent -> ModuleRoutedetailinfoBinding.inflate(layoutInflater, parent, false) }
    ) {

            // These listeners are set up when the view holder is created, so item is read at click
            // time and always reflects the latest bound teaser. Nothing happens if there is no
            // first data entry or it has no image.
            binding.imageZoom.setOnClickListener {
                val teaser = (item as RouteDetailInfoTeaser)
                val routeDetailInfoDataItem = teaser.data.getOrNull(0)
                routeDetailInfoDataItem?.image?.let {
                    val context = itemView.context
                    val intent = Intent(context, GalleryActivity::class.java).apply {
                        putExtra("com.milatro.app.SEARCH_ID", routeDetailInfoDataItem.searchId)
                        // The single image is wrapped in a one-element array.
                        putExtra("com.milatro.app.IMAGE_URLS", arrayOf(it))
                        putExtra(
                            "com.milatro.app.TRACKING_NAME",
                            context.getString(R.string.tracking_routedetailinfo_image_fullscreen)
                        )
                        putExtra("com.milatro.app.SVG", true)
                    }
                    context.startActivity(intent)
                }
            }
            binding.tripSelect.setOnClickListener {
                val itemData = (item as RouteDetailInfoTeaser)
                val dataItem = itemData.data.getOrNull(0)
                // With no data entry the listener gets an empty list and -1 as the selected value;
                // otherwise the Int index is widened to Long.
                showTripDialogListener?.showTrips(
                    dataItem?.trips ?: emptyList(),
                    dataItem?.selectedTrip?.toLong() ?: -1L
                )
            }

            bind {

                val itemData = (item as RouteDetailInfoTeaser)
                val dataItem = itemData.data.getOrNull(0)

                // If data is empty this block is skipped entirely, so the views keep whatever the
                // previous bound item left in them.
                dataItem?.let {

                    // selectedTrip is an index into trips; null trips or an out-of-range index
                    // give null, which makes the prices fall back to dataItem.startingPrice and
                    // the label show the selection prompt.
                    val selectedTrip = dataItem.trips?.getOrNull(dataItem.selectedTrip)

                    ImageUtil.loadImageWithKey(glide, dataItem.image, binding.infoImage)

                    binding.headline.setFormattedText(dataItem.headline)

                    // Both region chips are reset first so a recycled holder never shows a stale
                    // region; INVISIBLE keeps their layout space.
                    binding.region1.visibility =  View.INVISIBLE
                    binding.region2.visibility = View.INVISIBLE

                    val regionTypes = dataItem.regionTypes
                    if (regionTypes.isNotEmpty()) {
                        val firstRegionType = regionTypes[0]
                        binding.region1.setText(firstRegionType.nameRes)
                        binding.region1.background = ResourceUtil.getTintedRoundRect(
                            ContextCompat.getColor(context, firstRegionType.splashColorRes),
                            context
                        )
                        binding.region1.visibility = View.VISIBLE

                        // At most two region types are shown; any further entries are ignored.
                        if (regionTypes.size > 1) {
                            val secondRegionType = regionTypes[1]
                            binding.region2.setText(secondRegionType.nameRes)
                            binding.region2.background = ResourceUtil.getTintedRoundRect(
                                ContextCompat.getColor(context, secondRegionType.splashColorRes),
                                context
                            )
                            binding.region2.visibility = View.VISIBLE
                        }
                    }

                    binding.icons.nightsIcon.text = dataItem.nights.toString()
                    binding.icons.nightsText.text =
                        context.getString(R.string.number_of_nights, dataItem.nights)

                    binding.icons.shipIcon.setImageResource(
                        ResourceUtil.getFrontalShipIconRes(
                            dataItem.searchId
                        )
                    )
                    binding.icons.shipText.text = dataItem.ship

                    val rating: RouteRating? = dataItem.rating
                    // ratingCount is only ever 0 or 2 and acts purely as a shown/hidden flag for
                    // the two rating views.
                    val ratingCount = if (rating == null) 0 else 2
                    if (rating != null) {
                        binding.icons.ratingIcon.setImageResource(
                            ResourceUtil.getRatingIconRes(
                                rating.value
                            )
                        )
                        binding.icons.ratingText.text =
                            context.getString(
                                R.string.module_routeinfo_rating,
                                rating.value,
                                rating.max
                            )
                    }
                    binding.icons.ratingIcon.visibility =
                        if (ratingCount == 0) View.GONE else View.VISIBLE
                    binding.icons.ratingText.visibility =
                        if (ratingCount == 0) View.GONE else View.VISIBLE

                    // For example, tripCount 3 picks the plural form for 3 and inserts 3; zero or
                    // negative hides both the divider and the chip.
                    if (dataItem.tripCount > 0) {
                        binding.divider.visibility = View.VISIBLE
                        binding.trips.visibility = View.VISIBLE
                        binding.trips.background = ResourceUtil.getTintedRoundRect(
                            ContextCompat.getColor(context, R.color.dark_blue),
                            context
                        )
                        binding.trips.text = context.resources.getQuantityString(
                            R.plurals.available_dates,
                            dataItem.tripCount,
                            dataItem.tripCount
                        )
                    } else {
                        binding.divider.visibility = View.GONE
                        binding.trips.visibility = View.GONE
                    }

                    // Discount comes only from the selected trip and is false without one. Each
                    // price prefers the selected trip's value; if that value is null, the
                    // item-level starting price is used instead.
                    val discount = selectedTrip?.discount ?: false
                    val startingPrice =
                        selectedTrip?.startingPrice ?: dataItem.startingPrice?.price
                    val startingPriceWithFlight =
                        selectedTrip?.startingPriceWithFlight
                            ?: dataItem.startingPrice?.priceWithFlight

                    // Null or blank price text hides the label; the visibility set again inside
                    // the if is redundant but harmless.
                    binding.priceCabin.visibility =
                        if (startingPrice.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.discount.visibility = if (!discount) View.GONE else View.VISIBLE
                    if (!startingPrice.isNullOrBlank()) {
                        binding.priceCabin.visibility = View.VISIBLE
                        binding.priceCabin.setCabinPriceLabel(
                            price = startingPrice,
                            cabin = selectedTrip?.cabin ?: dataItem.startingPrice?.cabin,
                            flight = false
                        )
                    }

                    // The flight price follows the same rule: hidden when null or blank, otherwise
                    // formatted by setFlightTripPrice.
                    binding.priceFlight.visibility =
                        if (startingPriceWithFlight.isNullOrBlank()) View.GONE else View.VISIBLE

                    if (!startingPriceWithFlight.isNullOrBlank()) {
                        binding.priceFlight.visibility = View.VISIBLE
                        binding.priceFlight.setFlightTripPrice(startingPriceWithFlight)
                    }

                    // With a selected trip the label is its date range, with missing dates passed
                    // as empty strings; otherwise it falls back to the select-trip prompt.
                    val tripLabel = selectedTrip?.let {
                        TextUtil.formatDateRange(it.startDate ?: "", it.endDate ?: "")
                    } ?: binding.tripSelect.context.getString(R.string.route_detail_trip_select)
                    binding.tripSelect.text = tripLabel
                }
            }
    }
