/*
 * Adapter delegate that shows a BenefitHeaderModel in the VIP benefit box through view binding:
 * the subtitle as the title, the title as the body text and iconRes as the icon. It accepts every
 * item passed to isForViewType.
 */
package com.milatro.app.ui.common.header

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.databinding.VipBenefitBoxBinding
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter
import com.milatro.app.util.inflaterFor

class HeaderVipBenefitDelegate : AbsListItemAdapterDelegate<BenefitHeaderModel, HeaderFooterAdapter.HeaderModel, HeaderVipBenefitDelegate.ViewHolder>() {

    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(item: BenefitHeaderModel, holder: ViewHolder, payload: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        val binding = VipBenefitBoxBinding.inflate(parent.inflaterFor(), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: VipBenefitBoxBinding) : RecyclerView.ViewHolder(binding.root) {

        private var benefitTitle: TextView = binding.benefitTitleTv
        private var benefitText: TextView = binding.benefitTextTv
        private var benefitIcon: ImageView = binding.benefitIconIv

        fun bind(headerModel: BenefitHeaderModel) {
            benefitTitle.text = headerModel.subtitle
            // With the default iconRes of 0 no drawable is set, so the icon shows nothing.
            benefitIcon.setImageResource(headerModel.iconRes)
            benefitText.text = headerModel.title
        }
    }
}
