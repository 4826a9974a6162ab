/*
 * Shows a mixed list in which Trip entries become tappable trip rows and every other entry becomes
 * a plain text introduction row. The items setter redraws the whole list, getItemViewType picks
 * the row kind by type, and onBindViewHolder fills the row. A tap on an unchecked trip that is not
 * booked up marks it checked in place and reports it to the TripSelectListener.
 */
package com.milatro.app.ui.routedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.data.routedetailbooking.Introduction
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.databinding.ItemAlertTripBinding
import com.milatro.app.list.Introductory
import com.milatro.app.listener.trip.TripSelectListener
import com.milatro.app.util.TextUtil
import com.milatro.app.util.setFlightTripPrice
import com.milatro.app.util.setTripPrice

/**
 * The trip list: an introduction header and one row per trip. A tapped trip is checked and handed
 * to the listener, which unchecks the one before.
 */
class TripAdapter(private val listener: TripSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment replaces the list wholesale and rebinds every row, without diffing.
     */
    var items: List<Introductory> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is Trip) TYPE_TRIP else TYPE_INTRODUCTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TRIP) {
            TripViewHolder(ItemAlertTripBinding.inflate(inflater, parent, false))
        } else {
            // The introduction holder keeps no state; onBindViewHolder casts its root to TextView,
            // so the layout's root must be one.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_route_detail_booking_introduction, parent, false)) {}
        }
    }

    /**
     * An Introduction's count both selects the plural form and fills the first format argument,
     * with the destination (empty when null) as the second.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TripViewHolder && item is Trip) {
            holder.bind(item)
        } else if (item is Introduction) {
            (holder.itemView as TextView).text = holder.itemView.context.resources.getQuantityString(
                R.plurals.route_detail_booking_introduction, item.count, item.count, item.destination.orEmpty())
        }
    }

    inner class TripViewHolder(private val binding: ItemAlertTripBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Trip) {
            binding.discount.isVisible = item.discount
            binding.tripDate.text = TextUtil.formatDateRange(item.startDate.orEmpty(), item.endDate.orEmpty())
            binding.price.setTripPrice(item.startingPrice)
            // A missing price is hidden with GONE and takes no space, while a missing flight price
            // only turns invisible and keeps its space.
            binding.price.isVisible = !item.startingPrice.isNullOrEmpty()
            binding.priceWithFlight.setFlightTripPrice(item.startingPriceWithFlight)
            binding.priceWithFlight.isInvisible = item.startingPriceWithFlight.isNullOrEmpty()
            binding.checkmark.isVisible = item.checked
            // A booked-up trip can't be chosen.
            binding.root.isEnabled = item.bookedUp != true
            binding.root.setOnClickListener {
                // A null bookedUp counts as available; an already checked trip is ignored, so
                // repeated taps report it only once.
                if (item.bookedUp != true && !item.checked) {
                    item.checked = true
                    listener.onTripSelected(item)
                }
            }
        }
    }

    private companion object {
        const val TYPE_INTRODUCTION = 0
        const val TYPE_TRIP = 1
    }
}
