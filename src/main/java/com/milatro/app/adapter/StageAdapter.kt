/*
 * Builds the pages of a ViewPager stage carousel from a list of stage teasers. Each page is one of
 * two inflated layouts, chosen by the teaser's navigation type. The pager adds each page view to
 * the container in instantiateItem and removes it in destroyItem. Both layouts show the headline,
 * subline and image, and every clickable view carries its navigation item as a tag and shares the
 * single listener passed in.
 */
package com.milatro.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.teasertypes.data.StageTeaserData
import com.milatro.app.databinding.ItemStageBinding
import com.milatro.app.databinding.ItemStageCtaBinding
import com.milatro.app.util.loadImage
import com.milatro.app.util.setFormattedText

class StageAdapter(context: Context,
                   private val glide: RequestManager,
                   private val items: List<Any>,
                   private val listener: View.OnClickListener?) : PagerAdapter() {

    /**
     * Created once from the constructor's context and reused for every page inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough to match them.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every entry must be a StageTeaserData. Any other type in items fails this cast with a
        // ClassCastException.
        val data = items[position] as StageTeaserData
        val navItem = data.navigation
        // stages with a search, internal or external target get the call-to-action layout
        return when (navItem?.type) {
            NavigationItem.Type.search, NavigationItem.Type.internal, NavigationItem.Type.external -> {
                createCtaItem(container, data)
            }
            else -> {
                createTextItem(container, data)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object is the root view added in instantiateItem, so removing it undoes that add.
        container.removeView(obj as View)
    }

    private fun createCtaItem(group: ViewGroup, data: StageTeaserData): View {
        val binding = ItemStageCtaBinding.inflate(inflater, group, false)
        binding.headline.setFormattedText(data.headline)
        binding.subline.setFormattedText(data.subline)
        // A positive local drawable id takes priority. Only when imageRes is zero or negative is
        // the remote image loaded through Glide.
        if (data.imageRes > 0) {
            binding.image.setImageResource(data.imageRes)
        } else {
            binding.image.loadImage(glide, data.image)
        }
        // The image and the CTA button share the same navigation tag and listener. Without
        // navigation, the CTA keeps its layout default label and no click handler.
        data.navigation?.let { navItem ->
            bindNavigation(binding.image, navItem)
            binding.cta.setText(navItem.ctaLabel)
            bindNavigation(binding.cta, navItem)
        }
        group.addView(binding.root)
        return binding.root
    }

    private fun createTextItem(group: ViewGroup, data: StageTeaserData): View {
        val binding = ItemStageBinding.inflate(inflater, group, false)
        binding.headline.setFormattedText(data.headline)
        binding.subline.setFormattedText(data.subline)
        if (data.imageRes > 0) {
            binding.image.setImageResource(data.imageRes)
        } else {
            binding.image.loadImage(glide, data.image)
        }
        data.navigation?.let { navItem ->
            bindNavigation(binding.image, navItem)
            // In this layout the text block, not a button, is the second clickable area.
            bindNavigation(binding.textLayout, navItem)
        }
        group.addView(binding.root)
        return binding.root
    }


    /**
     * The listener is expected to read the target back from the tag_navitem tag, so the tag must
     * be set on the same view that receives the click.
     */
    private fun bindNavigation(v: View, navigationItem: SimpleNavigationItem?) {
        v.setTag(R.id.tag_navitem, navigationItem)
        v.setOnClickListener(listener)
    }
}
