/*
 * Adapter delegate that shows a TextHeaderModel in the detail_box_hint layout, with the model's
 * subtitle as the label and its title as the body text. The label is hidden when there is no
 * subtitle.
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

class HeaderInfoBoxDelegate : AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, HeaderInfoBoxDelegate.ViewHolder>() {

    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return false
    }

    override fun onBindViewHolder(item: TextHeaderModel, holder: ViewHolder, payload: MutableList<Any>) {
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_box_hint, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.detailBoxHintLabelTv)
        private val text: TextView = itemView.findViewById(R.id.detailBoxHintTextTv)

        fun bind(headerModel: TextHeaderModel) {
            // Sets the row visible on every bind, so a recycled view never carries over a hidden
            // state.
            itemView.visibility = View.VISIBLE
            // A null subtitle hides the label with GONE so it takes no space; an empty string
            // still shows it.
            title.visibility = if (headerModel.subtitle == null) View.GONE else View.VISIBLE
            title.text = headerModel.subtitle
            text.text = headerModel.title
        }

    }
}
