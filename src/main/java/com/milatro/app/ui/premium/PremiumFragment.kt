/*
 * Shows the premium screen by rendering the fetched DOPremium into the content RecyclerView.
 * createObservable supplies the data through mainService, and setData then builds an
 * EverythingAdapter whose header shows the headline, subline, text and video. When screenId is
 * set, the list is moved so that the expanded accordion item comes into view. The toolbar is
 * hidden after the view is created.
 */
package com.milatro.app.ui.premium

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.data.Teaser
import com.milatro.app.listener.ScrollToTopExpansionListener
import com.milatro.app.rest.MainService
import com.milatro.app.ui.premium.model.DOPremium
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment<DOPremium>() {

    @Inject lateinit var mainService: MainService

    override fun getTrackingScreenId() = "Warum Mein Schiff?"
    override fun createObservable() = mainService.fetchPremium(trackingPath)

    /**
     * Nothing is bound when content is null.
     */
    override fun setData(data: DOPremium) {
        data.content?.let { content ->
            val recyclerView = getContentView()

            val glide = Glide.with(this)
            val adapter = EverythingAdapter(
                requireContext(),
                glide,
                content,
                navigationClickListener = getNavigationClickListener(),
                expansionListener = ScrollToTopExpansionListener(recyclerView, true),
                accordionTitle = screenId
            ).also { it.setHeader(HeaderVideoAdapterDelegate<List<Teaser>>(glide, data.headline, data.subline, data.text, data.videoUrl)) }
            recyclerView.adapter = adapter

            if (screenId != null) {
                // On the first scroll event, scroll on to the expanded accordion item
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The listener removes itself first so the correction runs once, because
                        // the scrollBy below fires onScrolled again.
                        recyclerView.removeOnScrollListener(this)
                        val expanded = recyclerView.findViewWithTag<View>("AccordionItemExpanded")
                        if (expanded != null) {
                            val expand = expanded.parent as View
                            // The offset adds the parent's top to the tagged view's top inside
                            // that parent. For example, 120 + 40 scrolls 160 px down.
                            recyclerView.scrollBy(0, expand.top + expanded.top)
                        }
                    }
                })
                // The scroll event from this jump is what triggers the one-shot listener above.
                recyclerView.scrollToPosition(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(false)
    }

}
