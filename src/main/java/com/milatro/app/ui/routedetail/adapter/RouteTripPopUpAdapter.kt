/*
 * Presents a fixed list of Trip models as a selectable list for a dialog, drawn by a single
 * TripAdapterDelegate. The parcelable Factory carries the title, button text, preselected keys and
 * trips. Its createAdapter builds the adapter and passes the factory in, so title, summary and
 * selectedKeys are read back from it.
 */
package com.milatro.app.ui.routedetail.adapter

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.fragment.dialog.DialogConfig
import com.milatro.app.fragment.dialog.SelectorAdapter
import com.milatro.app.fragment.dialog.SelectorAdapterFactory
import kotlinx.parcelize.Parcelize

class RouteTripPopUpAdapter(
    selectionTracker: () -> Any,
    private val models: List<Trip>,
    private val factory: Factory
) : ListDelegationAdapter<List<AdapterModel>>(),
    SelectorAdapter<Trip>, DialogConfig {

    init {
        // Stable ids are the row positions (see getItemId), the same numbers the delegate uses as
        // selection keys.
        setHasStableIds(true)
        delegatesManager.addDelegate(TripAdapterDelegate(selectionTracker))
        items = selectorModels
    }

    override val title: String
        get() = factory.title

    override val description: String?
        get() = factory.description

    override val adapter: ListDelegationAdapter<*>
        get() = this

    override val summary: String
        get() = factory.summary

    override val selectedKeys: Set<Long>
        get() = factory.selectedKeys

    override val selectorModels: List<Trip>
        get() = models

    /**
     * Example: the third row gets id 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @Parcelize
    class Factory(
        override val title: String, private val button: String, private val preselectedIndices: Set<Long>, private val models: List<Trip>
    ) : SelectorAdapterFactory<Trip, RouteTripPopUpAdapter>, Parcelable {

        // The button text also serves as the dialog summary.
        override val summary: String
            get() = button

        override val selectedKeys: Set<Long>
            get() = preselectedIndices

        override fun createAdapter(selectionTracker: () -> Any): RouteTripPopUpAdapter {
            return RouteTripPopUpAdapter(selectionTracker, models, this)
        }
    }
}
