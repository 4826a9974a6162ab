/*
 * Shows inbound and outbound flight teasers in the shared link layout, with one delegate handling
 * both teaser subtypes. Binding is split in two. The holder sets the HTML headline and subline,
 * the direction-specific link label and a suitcase icon. The delegate then attaches the teaser's
 * navigation and the base class's clickListener to the link view through bindNavigationAndClick.
 */
package com.milatro.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.adapter.bindNavigationAndClick
import com.milatro.app.adapter.delegate.BasicAdapterDelegate
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.InboundTeaser
import com.milatro.app.data.teasertypes.OutboundTeaser
import com.milatro.app.util.TextUtil

class FlightInformationAdapterDelegate(
    context: Context,
    navigationClickListener: View.OnClickListener
) : BasicAdapterDelegate<List<Teaser>>(context, navigationClickListener) {

    override fun isForViewType(items: List<Teaser>, position: Int): Boolean =
        items[position] is InboundTeaser || items[position] is OutboundTeaser

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.module_link, parent, false))

    override fun onBindItem(items: List<Teaser>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).also {
            val teaser = items[position]
            it.bind(teaser)
            // This runs after bind on every bind, so a recycled link view gets the navigation of
            // the current item.
            it.linkView.bindNavigationAndClick(teaser.navigation, null, null, clickListener)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headlineView: TextView = itemView.findViewById(R.id.linkHeadlineTv)
        private val sublineView: TextView = itemView.findViewById(R.id.linkSublineTv)
        val linkView: TextView = itemView.findViewById(R.id.linkTv)

        fun bind(teaser: Teaser) {
            // Headline and subline go through TextUtil.setHtmlText. The travel documents holder,
            // by contrast, assigns plain text.
            TextUtil.setHtmlText(headlineView, teaser.headline)
            TextUtil.setHtmlText(sublineView, teaser.subline)
            // Any teaser that is not inbound gets the outbound label. Only the two subtypes pass
            // isForViewType.
            linkView.text = itemView.context.getString(
                if (teaser is InboundTeaser) R.string.flight_info_inbound_link
                else R.string.flight_info_outbound_link
            )
            // The zeros leave the start, top and bottom without a drawable, so the suitcase
            // appears only at the end.
            linkView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_suitcase, 0)
        }
    }
}
