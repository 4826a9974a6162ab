/*
 * Creates a view-binding adapter delegate for guest feedback teasers with the adapterdelegates
 * DSL. The block before bind runs once per created holder and wires the more link to the shared
 * navigation listener. Then bind fills the headline, the subline and the link from each item.
 */
package com.milatro.app.adapter.everything

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.milatro.app.adapter.setNavigationTags
import com.milatro.app.data.Teaser
import com.milatro.app.data.TeaserType
import com.milatro.app.databinding.ModuleGuestFeedbackBinding
import com.milatro.app.util.setFormattedText

fun guestFeedbackAdapterDelegate(navigationClickListener: View.OnClickListener): AdapterDelegate<List<Teaser>>
    = adapterDelegateViewBinding<Teaser, Teaser, ModuleGuestFeedbackBinding>({ layoutInflater, root -> ModuleGuestFeedbackBinding.inflate(layoutInflater, root, false) }, {
    // Matches on the teaser's type field alone; the list and position arguments are ignored.
    item, _, _ -> item.type == TeaserType.guestfeedbackteaser

}) {

    binding.moduleTvMore.setOnClickListener(navigationClickListener)

    bind {
        binding.moduleTvTitle.setFormattedText(item.headline)
        binding.moduleTvSubline.setFormattedText(item.subline)

        with(binding.moduleTvMore) {
            setFormattedText(item.navigation?.name)
            setNavigationTags(item.navigation)
        }
    }

}
