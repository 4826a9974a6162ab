/*
 * Shows a dropdown list of trips with a header row, by registering two view-binding adapter
 * delegates on the inherited delegatesManager. Each delegate inflates its layout, sets a click
 * listener once when the view holder is created, and fills the views on every bind. Clicking a
 * trip row passes that trip to the base adapter's onItemClick, while clicking the header passes
 * null. How a row looks depends on the base adapter's expanded, selected and loading state, read
 * at bind time, so a row shows that state only as of its last bind.
 */
package com.milatro.app.ui.routedetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.data.routedetailbooking.HeaderDropdown
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.databinding.ItemDropdownHeaderBinding
import com.milatro.app.databinding.ItemDropdownTripBinding
import com.milatro.app.util.TextUtil
import com.milatro.app.util.setTripPrice
import com.milatro.app.util.setTripPriceWithFlight

class TripDropdownAdapter : DropdownAdapter<Trip>() {
    init {
        // The header delegate is registered first; for each list entry, the delegate whose item
        // type matches, HeaderDropdown or Trip, is the one that handles it.
        delegatesManager.addDelegate(createHeaderAdapterDelegate())
        delegatesManager.addDelegate(createTripAdapterDelegate())
    }

    private fun createTripAdapterDelegate() = adapterDelegateViewBinding<
            Trip, AdapterModel,
            ItemDropdownTripBinding
            >(
        { inflater, root -> inflateTripBinding(inflater, root) },
    ) { bindTripViewHolder(this@TripDropdownAdapter, this) }

    private fun bindTripViewHolder(
        dropdownAdapter: TripDropdownAdapter,
        vh: AdapterDelegateViewBindingViewHolder<
                Trip,
                ItemDropdownTripBinding>,
    ) =
        with(vh.binding) {
            // The listener is set once per view holder but reads vh.item when the click happens,
            // so it always reports the trip currently bound to that holder.
            this.root.setOnClickListener { onTripClicked(dropdownAdapter, vh, it) }
            vh.bind { bindTrip(this, dropdownAdapter, vh, it) }
        }

    private fun onTripClicked(
        dropdownAdapter: TripDropdownAdapter,
        vh: AdapterDelegateViewBindingViewHolder<
                Trip,
                ItemDropdownTripBinding,>,
        view: View,
    ) {
        dropdownAdapter.onItemClick(vh.item)
    }

    private fun bindTrip(
        binding: ItemDropdownTripBinding,
        adapter: TripDropdownAdapter,
        vh: AdapterDelegateViewBindingViewHolder<Trip, ItemDropdownTripBinding>,
        it: List<Any>,
    ) {
        // The highlight needs both conditions, so a collapsed list shows even the selected trip
        // without it.
        binding.content.isSelected = adapter.isSelected(vh.item) && adapter.isExpanded()

        binding.dropdown.isSelected = !(adapter.isExpanded())
        // The dropdown arrow is shown only while the list is collapsed.
        binding.dropdown.visibility = if (!(adapter.isExpanded())) View.VISIBLE else View.GONE

        // discount is nullable, and null is treated the same as false.
        binding.discount.visibility =
            if (vh.item.discount == true) View.VISIBLE else View.GONE
        // A missing start or end date is passed to the formatter as an empty string.
        binding.tripDate.text =
            TextUtil.formatDateRange(vh.item.startDate ?: "", vh.item.endDate ?: "")
        // The plain starting price wins; the price with flight is used only when startingPrice is
        // null, empty or whitespace, such as "  ".
        if (!vh.item.startingPrice.isNullOrBlank()) {
            binding.price.setTripPrice(vh.item.startingPrice)
        } else {
            binding.price.setTripPriceWithFlight(vh.item.startingPriceWithFlight, 1.3f)
        }
    }

    private fun inflateTripBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): ItemDropdownTripBinding =
        ItemDropdownTripBinding.inflate(
            inflater,
            root,
            false,
        )

    private fun createHeaderAdapterDelegate() = adapterDelegateViewBinding<
            HeaderDropdown, AdapterModel,
            ItemDropdownHeaderBinding,
            >(::inflateHeaderBinding) {
        bindHeaderViewHolder(this@TripDropdownAdapter, this)
    }

    private fun inflateHeaderBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = ItemDropdownHeaderBinding.inflate(inflater, root, false)

    private fun bindHeaderViewHolder(
        dropdownAdapter: TripDropdownAdapter,
        vh: AdapterDelegateViewBindingViewHolder<
                HeaderDropdown,
                ItemDropdownHeaderBinding>,
    ) = with(vh.binding) {
        this.root.setOnClickListener { onHeaderClicked(dropdownAdapter, it) }
        vh.bind { bindHeader(this, dropdownAdapter, vh, it) }
    }

    private fun onHeaderClicked(
        dropdownAdapter: TripDropdownAdapter,
        view: View,
    ) {
        // Null tells the base adapter that the header was clicked rather than a trip.
        dropdownAdapter.onItemClick(null)
    }

    private fun bindHeader(
        binding: ItemDropdownHeaderBinding,
        adapter: TripDropdownAdapter,
        vh: AdapterDelegateViewBindingViewHolder<HeaderDropdown, ItemDropdownHeaderBinding>,
        it: List<Any>,
    ) = with(binding.dropdownHeader) {
        setText(vh.item.textRes)
        isSelected = !(adapter.isExpanded())
        // The progress indicator is visible only while the base adapter reports that more items
        // are loading.
        binding.dropdownProgress.visibility =
            if (adapter.isLoadingMore()) View.VISIBLE else View.GONE
    }
}
