/*
 * Builds the home screen's list adapter on top of EverythingAdapter, passing null for three of its
 * constructor arguments, and adds seven home-specific delegates. Each delegate is registered under
 * a new index taken from the inherited delegateIndex. The pre-increment raises that value before
 * each use, so no two added delegates share an index.
 */
package com.milatro.app.ui.home.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.adapter.everything.guestFeedbackAdapterDelegate
import com.milatro.app.adapter.everything.multiNavigationLoginAdapterDelegate

class HomeAdapter(
    context: Context,
    glide: RequestManager,
    navigationClickListener: View.OnClickListener
) : EverythingAdapter(context, glide, null, navigationClickListener, null, null) {

    init {
        // Every delegate here gets the same navigationClickListener, so taps from all home rows
        // reach one handler.
        delegatesManager.addDelegate(++delegateIndex, LoaderAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, FlightInformationAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, TravelDocumentsAdapterDelegate(navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, ShipManifestAdapterDelegate(context, navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, CheckInAdapterDelegate(navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, guestFeedbackAdapterDelegate(navigationClickListener))
        delegatesManager.addDelegate(++delegateIndex, multiNavigationLoginAdapterDelegate(navigationClickListener))
    }
}
