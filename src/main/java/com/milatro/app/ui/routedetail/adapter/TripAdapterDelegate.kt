/*
 * Draws one Trip per row for the trip selector and exposes each row to the AndroidX selection
 * library. bind fills in the date range, discount badge and both prices, then asks the current
 * SelectionTracker whether the row is selected to show the checkmark. A row's identity is its
 * binding position, which matches the position-based stable ids of RouteTripPopUpAdapter.
 */
package com.milatro.app.ui.routedetail.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.databinding.ItemAlertTripBinding
import com.milatro.app.util.ItemDetailProvider
import com.milatro.app.util.TextUtil
import com.milatro.app.util.setFlightTripPrice
import com.milatro.app.util.setTripPrice

class TripAdapterDelegate(val selectionTracker: () -> Any) :
    AbsListItemAdapterDelegate<Trip, AdapterModel, TripAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: AdapterModel, items: List<AdapterModel>, position: Int): Boolean {
        return item is Trip
    }

    override fun onBindViewHolder(item: Trip, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAlertTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemAlertTripBinding) :
        RecyclerView.ViewHolder(binding.root), ItemDetailProvider<Long> {
        /**
         * Set on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var trip: Trip

        fun bind(item: Trip) {
            this.trip = item

            binding.discount.isVisible = item.discount
            binding.tripDate.text = TextUtil.formatDateRange(item.startDate.orEmpty(), item.endDate.orEmpty())
            binding.price.setTripPrice(item.startingPrice)
            binding.price.isVisible = !item.startingPrice.isNullOrEmpty()
            binding.priceWithFlight.setFlightTripPrice(item.startingPriceWithFlight)
            // A null or empty price hides its view entirely, while a missing flight price only
            // makes its view invisible, so the row layout keeps that space.
            binding.priceWithFlight.isInvisible = item.startingPriceWithFlight.isNullOrEmpty()
            // The tracker is fetched through the lambda on each bind rather than held, and its
            // keys are Long positions.
            val tracker = selectionTracker() as SelectionTracker<Long>
            // itemId is the adapter's stable id, so the row at position 2 shows the checkmark when
            // key 2L is selected.
            binding.checkmark.isVisible = tracker.isSelected(itemId)
        }

        override val item: ItemDetailsLookup.ItemDetails<Long>
            get() = object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = bindingAdapterPosition

                // Every point of the row counts as the selection hotspot, so a single tap selects
                // it.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true

                override fun getSelectionKey(): Long = bindingAdapterPosition.toLong()
            }


    }
}
