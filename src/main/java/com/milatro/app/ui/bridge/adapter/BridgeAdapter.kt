/*
 * Renders a list of Teaser items through three delegates keyed by the companion object's view
 * types, with a footer delegate at the end. Items whose type matches none of the keys go to
 * FallbackDelegate. No header is set here, and BridgeFragment supplies one.
 */
package com.milatro.app.ui.bridge.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter
import com.milatro.app.adapter.delegate.horizontal.ShipAdapterDelegate
import com.milatro.app.data.Teaser
import com.milatro.app.ui.common.adapter.FallbackDelegate
import com.milatro.app.ui.common.header.FooterTUILogoAdapterDelegate

class BridgeAdapter(context: Context, glide: RequestManager, listener: View.OnClickListener?) :
    HeaderFooterListDelegationAdapter<List<Teaser>>() {

    companion object {
        /**
         * Glide is shared by the bridge-info and ship delegates, while the context goes to the
         * weather and ship delegates.
         */
        const val TYPE_BRIDGE_INFO = 1
        const val TYPE_WEATHER = 2
        const val TYPE_LINK = 3
    }

    init {
        @Suppress("unused_expression")
        delegatesManager
            .addDelegate(TYPE_BRIDGE_INFO, BridgeInfoAdapterDelegate(glide))
            .addDelegate(TYPE_WEATHER, WeatherAdapterDelegate(context))
            .addDelegate(TYPE_LINK, ShipAdapterDelegate(context, glide, listener))
            .setFallbackDelegate(FallbackDelegate())

        setFooter(FooterTUILogoAdapterDelegate<List<Teaser>>())
    }
}
