/*
 * Binds ShipInfoTeaser entries into a ShipInfoViewHolder. It calls the inherited teaser, route and
 * link binding, then adds its own webcam, image and expandable sections. The route section is
 * shown only when the teaser has a current route. The expandables container is reconciled with the
 * teaser's data lists: existing ExpandableItem children are reused by position, and surplus
 * children are removed. Each expandable's long text is an HTML string built by folding the
 * non-empty label and value pairs through buildLongText.
 */
package com.milatro.app.adapter.delegate.route

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.data.Icon
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.ShipInfoTeaser
import com.milatro.app.listener.GalleryClickListener
import com.milatro.app.listener.WebcamVideoClickListener
import com.milatro.app.util.ImageUtil
import com.milatro.app.util.ShipPositionWorkaround
import com.milatro.app.util.TextUtil
import com.milatro.app.widget.ExpandableItem

class ShipInfoAdapterDelegate(
    context: Context,
    private val glide: RequestManager,
    listener: View.OnClickListener?
) : AbstractRouteInfoAdapterDelegate<List<Teaser>>(
    context, glide,
    listener
) {

    override fun isForViewType(items: List<Teaser>, position: Int): Boolean {
        return items[position] is ShipInfoTeaser
    }


    override fun onBindItem(
        items: List<Teaser>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val teaser = items[position] as ShipInfoTeaser
        val holder = viewHolder as ShipInfoViewHolder

        // Basic info
        bindTeaser(holder, teaser, clickListener)

        // Current route
        val route = teaser.currentRoute
        // Without a current route, the image, content and banderole are hidden together; GONE also
        // frees their space.
        if (route != null) {
            // Show route
            holder.image2.visibility = View.VISIBLE
            holder.content?.visibility = View.VISIBLE
            holder.banderole?.visibility = View.VISIBLE

            fillRouteInfo(holder, route, clickListener)
        } else {
            // Hide route
            holder.image2.visibility = View.GONE
            holder.content?.visibility = View.GONE
            holder.banderole?.visibility = View.GONE
        }

        // Video
        if (!teaser.videoUrl.isNullOrEmpty()) {
            holder.videoText.visibility = View.VISIBLE
            holder.missingText.visibility = View.GONE
            TextUtil.setHtmlText(holder.videoText, teaser.videoSubline)
            holder.videoText.setOnClickListener(
                WebcamVideoClickListener(
                    teaser.videoUrl,
                    teaser.shipId
                )
            )
        } else {
            holder.videoText.visibility = View.GONE
            holder.missingText.visibility = View.VISIBLE
        }

        // Image
        if (teaser.image.isNotEmpty()) {
            holder.videoIcon.visibility = View.VISIBLE
            holder.videoIcon.setOnClickListener(
                GalleryClickListener(
                    arrayOf(teaser.image),
                    teaser.searchId,
                    0,
                    false
                )
            )
            ImageUtil.loadImage(glide, teaser.image, holder.videoIcon)
        } else {
            holder.videoIcon.visibility = View.GONE
        }

        // Expandables
        bindExpandables(holder.expandables, teaser)

        // Links
        bindLinks(holder.links, teaser, false, clickListener)
    }

    /**
     * Matches the children to the data lists by index. A child that is already an ExpandableItem
     * is reused; otherwise a new one is appended at the end. Children beyond the data count are
     * then removed, so with 3 lists and 5 children, children 0 to 2 are rebound and the last 2 are
     * dropped.
     */
    private fun bindExpandables(layout: LinearLayout, teaser: ShipInfoTeaser) {
        val datalists = teaser.data ?: emptyList()
        val dataCount = datalists.size


        datalists.indices.forEach { index ->
            val item = datalists[index]

            // Create, if none given
            val expandable : ExpandableItem

            val child = layout.getChildAt(index)
            if(child is ExpandableItem){
                expandable = child
            }else{
                expandable = ExpandableItem(layout.context).also {
                    layout.addView(it)
                }
            }

            expandable.setHeadline(item.headline)

            var subline = item.subline
            // Only sublines of location items go through the repair step.
            if (item.icon == Icon.location && subline != null) {
                subline = ShipPositionWorkaround.repairCorruptedSymbols(subline)
            }
            expandable.setSubline(subline)
            expandable.setIcon(item.icon?.res ?: 0)

            // Entries whose value is null or empty are dropped before the rest are joined into one
            // HTML string.
            val longText = item.data
                .map { Pair(it.label, it.value ?: "") }
                .filter { it.second.isNotEmpty() }
                .fold("") { acc, pair -> buildLongText(acc, pair.first, pair.second) }
                .toString()

            expandable.setLongText(longText)
            // The last item has no divider; with 3 items, only indices 0 and 1 show one.
            expandable.setDividerVisible(index < dataCount - 1)
        }

        // Remove unused views
        while(layout.childCount > dataCount) {
            layout.removeViewAt(layout.childCount - 1)
        }
    }

    /**
     * A blank oldText is left out, so the first entry gets no leading break; folding ("Length",
     * "300 m") and then ("Decks", "12") gives <b>Length: </b>300 m<br><b>Decks: </b>12.
     */
    private fun buildLongText(oldText: String, headline: String, text: String): String {
        return listOfNotNull(oldText.takeIf { it.isNotBlank() }, "<b>$headline: </b>$text").joinToString(
            separator = "<br>"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShipInfoViewHolder(getInflater().inflate(R.layout.module_shipinfo, parent, false))
    }

    /**
     * Adds the webcam video and missing texts, the image view, and the link and expandable
     * containers; all are non-null, so module_shipinfo must contain each of them.
     */
    private class ShipInfoViewHolder(view: View) : RouteInfoViewHolder(view) {
        // Video
        val videoIcon: ImageView = view.findViewById(R.id.webcam_iv_video)
        val videoText: TextView = view.findViewById(R.id.webcam_tv_text)
        val missingText: TextView = view.findViewById(R.id.webcam_tv_missing)

        // Links
        val links: LinearLayout = view.findViewById(R.id.module_ll_links)

        // Expandable layout
        val expandables: LinearLayout = view.findViewById(R.id.module_ll_expandables)
    }
}
