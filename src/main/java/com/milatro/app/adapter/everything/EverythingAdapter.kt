/*
 * Builds the list adapter for mixed teaser feeds by registering one adapter delegate per teaser
 * kind, each under its own integer view type, in a fixed sequence. The constructor arguments go
 * only to the delegates that need them: one navigation click listener is shared by most delegates,
 * while the optional listeners and the accordion title reach just the delegates listed with them.
 * A fallback delegate is registered after all the others for items that no delegate claims, and
 * the initial items are set only once every registration is done.
 */
package com.milatro.app.adapter.everything

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter
import com.milatro.app.adapter.delegate.QuoteAdapterDelegate
import com.milatro.app.adapter.delegate.horizontal.ShipAdapterDelegate
import com.milatro.app.adapter.delegate.route.RouteInfoAdapterDelegate
import com.milatro.app.adapter.delegate.route.ShipInfoAdapterDelegate
import com.milatro.app.data.Teaser
import com.milatro.app.ui.common.adapter.FallbackDelegate
import com.milatro.app.ui.regions.adapter.RegionInfoAdapterDelegate
import com.milatro.app.ui.webcams.WebcamAdapterDelegate
import com.milatro.app.widget.AbstractExpandableItem

/**
 * The class is open so a subclass can register further delegates in its own init block. Kotlin
 * runs that block after this one, so such delegates are added after the initial items have already
 * been set.
 */
open class EverythingAdapter(
    context: Context,
    glide: RequestManager,
    items: List<Teaser>? = null,
    navigationClickListener: View.OnClickListener,
    routeInfoListener: View.OnClickListener? = null,
    expansionListener: AbstractExpandableItem.ExpansionListener<*>? = null,
    accordionTitle: String? = null,
    showTripDialogListener: ShowTripDialogListener? = null,
) : HeaderFooterListDelegationAdapter<List<Teaser>>() {

    /**
     * Last view type used. It is protected so subclasses can keep numbering with ++delegateIndex
     * (next free value 24) without clashing with 0 to 23 used here.
     */
    protected var delegateIndex = 0

    init {
        // The first delegate takes view type 0 and every later line pre-increments, so a
        // delegate's view type is its position in this sequence. Inserting or moving a line
        // renumbers every delegate after it: adding one after RouteAdapterDelegate would turn
        // QuoteAdapterDelegate's type from 1 into 2.
        delegatesManager.addDelegate(delegateIndex,    RouteAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    QuoteAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    StageAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    ShipAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    RegionAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    RouteInfoAdapterDelegate(context, glide, navigationClickListener, routeInfoListener))
        delegatesManager.addDelegate(++delegateIndex,    createRouteDetailInfoAdapterDelegate(glide, showTripDialogListener))
        delegatesManager.addDelegate(++delegateIndex,    RegionInfoAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    DatalistAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    PremiumAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    NewsletterAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    WebcamAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    VirtualTourAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    ShipInfoAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    OnBoardAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    ItineraryAdapterDelegate(context, navigationClickListener, expansionListener))
        delegatesManager.addDelegate(++delegateIndex,    ItineraryHeaderAdapterDelegate(context))
        // The accordion delegate receives the same expansionListener as the itinerary delegate
        // above, so both kinds of expandable row report to one listener.
        delegatesManager.addDelegate(++delegateIndex,    AccordionAdapterDelegate(context, navigationClickListener, expansionListener, accordionTitle))
        delegatesManager.addDelegate(++delegateIndex,    TodayAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    EventTeaserAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    HighlightTeaserAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    MyDayTeaserAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    SpaTeaserAdapterDelegate(context, glide, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex,    RestaurantTeaserAdapterDelegate(context, glide, navigationClickListener))

        // Items that no registered delegate accepts are rendered by this delegate instead of
        // having no view type.
        delegatesManager.setFallbackDelegate(FallbackDelegate())
        // This runs after every registration so the items are matched against the complete set of
        // delegates. The items may be null, which is the constructor default.
        setItems(items)
    }
}
