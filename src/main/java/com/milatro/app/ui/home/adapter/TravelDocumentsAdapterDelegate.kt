/*
 * Displays travel-document teasers in the shared link layout, with a PDF icon at the end of the
 * link. The holder attaches the navigation click listener to the link once, when it is created.
 * Every bind then refreshes the texts, the link label and the navigation tag, because holders are
 * reused across items.
 */
package com.milatro.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.data.Teaser
import com.milatro.app.data.TeaserType
import com.milatro.app.util.setNavigationTag

class TravelDocumentsAdapterDelegate(
    private val navigationClickListener: View.OnClickListener
) : AbsListItemAdapterDelegate<Teaser, Teaser, TravelDocumentsAdapterDelegate.ViewHolder>() {

    /**
     * Items are matched by their type field, not by Kotlin subtype as in the flight delegate. Any
     * Teaser with this type is claimed.
     */
    override fun isForViewType(item: Teaser, items: MutableList<Teaser>, position: Int): Boolean =
        item.type == TeaserType.traveldocumentsteaser

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.module_link, parent, false),
            navigationClickListener
        )

    override fun onBindViewHolder(item: Teaser, holder: ViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the whole row.
        holder.bind(item)
    }

    class ViewHolder(itemView: View, navigationClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val headlineView: TextView = itemView.findViewById(R.id.linkHeadlineTv)
        private val sublineView: TextView = itemView.findViewById(R.id.linkSublineTv)
        private val linkView: TextView = itemView.findViewById(R.id.linkTv)

        init {
            linkView.setOnClickListener(navigationClickListener)
        }

        fun bind(teaser: Teaser) {
            headlineView.text = teaser.headline
            sublineView.text = teaser.subline
            // A teaser without navigation leaves the link label empty.
            linkView.text = teaser.navigation?.name
            // The tag is overwritten on every bind so that a recycled link view never keeps the
            // previous item's navigation.
            linkView.setNavigationTag(teaser.navigation)
            linkView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_pdf, 0)
        }
    }
}
