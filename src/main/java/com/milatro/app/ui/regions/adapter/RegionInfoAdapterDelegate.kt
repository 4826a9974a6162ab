/*
 * Renders teasers of type regioninfo as a row with formatted text and an optional YouTube
 * thumbnail. isForViewType claims these rows and onCreateViewHolder inflates the binding.
 * onBindItem applies the shared teaser binding first and then the row's own text and video.
 */
package com.milatro.app.ui.regions.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.milatro.app.adapter.delegate.BasicAdapterDelegate
import com.milatro.app.adapter.holder.BasicViewHolder
import com.milatro.app.data.Teaser
import com.milatro.app.data.TeaserType
import com.milatro.app.databinding.ModuleRegioninfoBinding
import com.milatro.app.listener.YouTubeClickListener
import com.milatro.app.util.loadImage
import com.milatro.app.util.setFormattedText

class RegionInfoAdapterDelegate(
    context: Context,
    private val glide: RequestManager,
    listener: View.OnClickListener?
) : BasicAdapterDelegate<List<Teaser>>(context, listener) {

    override fun isForViewType(items: List<Teaser>, position: Int) = items[position].type === TeaserType.regioninfo

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ModuleRegioninfoBinding.inflate(getInflater(), parent, false)
        return RegionInfoViewHolder(binding)
    }

    override fun onBindItem(items: List<Teaser>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val teaser = items[position]
        (viewHolder as RegionInfoViewHolder).apply {
            bindTeaser(viewHolder, teaser, clickListener)
            bind(teaser)
        }
    }

    private inner class RegionInfoViewHolder(
        private val binding: ModuleRegioninfoBinding
    ) : BasicViewHolder(binding.root!!) {
        /**
         * Each holder gets one listener, attached once in init. bind only swaps its URL, so a
         * recycled row opens the video of its current teaser.
         */
        private val clickListener = YouTubeClickListener()

        fun bind(teaser: Teaser) {
            // A null url hides the whole video block, while the text is still shown.
            val url = YouTubeClickListener.getThumbnailUrl(teaser.videoUrl)

            binding.text.setFormattedText(teaser.text)
            binding.video.videoIv.loadImage(glide, url, -1)
            binding.video.root.isVisible = url != null
            clickListener.setVideoUrl(teaser.videoUrl)
        }

        init {
            binding.video.root.setOnClickListener(clickListener)
        }
    }

}
