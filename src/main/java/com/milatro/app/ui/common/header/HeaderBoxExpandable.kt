/*
 * Renders a header box whose body text expands and collapses, with optional benefit and VIP
 * sections. The view holder keeps the bound TextHeaderExpModel and flips its isExpanded flag on
 * each button tap, so the state lives in the model and survives view recycling.
 * updateExpandedState then shows or hides the body and swaps the button label.
 */
package com.milatro.app.ui.common.header

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

class HeaderBoxExpandable : AbsListItemAdapterDelegate<TextHeaderExpModel, HeaderFooterAdapter.HeaderModel, HeaderBoxExpandable.ViewHolder>() {

    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return false
    }

    override fun onBindViewHolder(item: TextHeaderExpModel, holder: ViewHolder, payload: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_box_expandable, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.headerBoxExpandableTitle)
        private val text: TextView = itemView.findViewById(R.id.headerBoxExpandableText)
        private val button: TextView = itemView.findViewById(R.id.headerBoxExpandableButton)

        //VIP Info
        private val benefitTitle: TextView = itemView.findViewById(R.id.benefitTitleTv)
        private val benefitText: TextView = itemView.findViewById(R.id.benefitTextTv)
        private val vipTitle: TextView = itemView.findViewById(R.id.vipTitleTv)
        private val vipText: TextView = itemView.findViewById(R.id.vipTextTv)

        /**
         * Held so that the click listener, set once in init, always acts on the item currently
         * bound.
         */
        private var model: TextHeaderExpModel? = null

        /**
         * Reads the model on every call: an expanded model shows the text with collapseLabel,
         * while anything else, including no model, hides the text and shows expandLabel.
         */
        private fun updateExpandedState() {
            if (model?.isExpanded == true) {
                text.visibility = View.VISIBLE
                button.text = model?.collapseLabel
            } else {
                text.visibility = View.GONE
                button.text = model?.expandLabel
            }
        }

        init {
            // Underlines the button label once per holder, not on every bind.
            button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            button.setOnClickListener {
                model?.let { it.isExpanded = !it.isExpanded }
                updateExpandedState()
            }
        }

        fun bind(headerModel: TextHeaderExpModel) {
            model = headerModel
            title.text = headerModel.title
            text.text = headerModel.text
            //VIP Info
            if (headerModel.benefitText == null) {
                benefitTitle.visibility = View.GONE
                benefitText.visibility = View.GONE
            } else {
                benefitTitle.visibility = View.VISIBLE
                benefitText.visibility = View.VISIBLE
            }
            benefitText.text = headerModel.benefitText
            benefitTitle.text = headerModel.benefitTitle
            //VIP Info
            if (headerModel.vipText == null) {
                vipTitle.visibility = View.GONE
                vipText.visibility = View.GONE
            } else {
                vipTitle.visibility = View.VISIBLE
                vipText.visibility = View.VISIBLE
            }
            vipText.text = headerModel.vipText
            // Applies the model's stored state, so a recycled holder shows this item's expansion
            // rather than the previous item's.
            updateExpandedState()
        }

    }
}
