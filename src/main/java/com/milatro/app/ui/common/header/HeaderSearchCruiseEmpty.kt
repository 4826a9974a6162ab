/*
 * Adapter delegate for an empty-search header: it shows a TextHeaderModel's subtitle as the title
 * and its title as the body, and wires a reset button to resetListener.
 */
package com.milatro.app.ui.common.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

class HeaderSearchCruiseEmpty : AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, HeaderSearchCruiseEmpty.HeaderSearchCruiseEmptyViewHolder>() {

    /**
     * Read only when a view holder is created, so it must be set before rows are inflated;
     * changing it later does not reach holders that already exist.
     */
    var resetListener: View.OnClickListener? = null

    /**
     * Returns true for every item, so this delegate accepts any header model at any position.
     */
    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(item: TextHeaderModel, holder: HeaderSearchCruiseEmptyViewHolder, payloads: MutableList<Any>) {
        holder.title.text = item.subtitle
        holder.text.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup): HeaderSearchCruiseEmptyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_search_cruise_empty, parent, false)
        return HeaderSearchCruiseEmptyViewHolder(view,resetListener)
    }

    class HeaderSearchCruiseEmptyViewHolder(itemView: View, listener: View.OnClickListener?) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.header_search_cruise_empty_title)
        val text: TextView = itemView.findViewById(R.id.header_search_cruise_empty_text)
        private val resetButton: TextView = itemView.findViewById(R.id.header_search_cruise_empty_reset)

        init {
            // A null listener leaves the reset button without a click handler.
            resetButton.setOnClickListener(listener)
        }

    }
}
