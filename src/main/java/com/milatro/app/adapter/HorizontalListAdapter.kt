/*
 * Shows a horizontal row of teaser cards, using one item layout for the whole list that is picked
 * from the type of the first teaser. The init block computes that layout once, along with the
 * available width: the usable activity width minus a left and right margin. onCreateViewHolder
 * inflates the layout and records the first row's width. onBindViewHolder calls the binder for the
 * teaser's type, and each binder first sets the row width and then fills the image, texts, badges
 * and price. Finally each row is tagged with a navigation item, either the item's own or the
 * adapter default, and, when a tag is present, with the link id and the shared click listener.
 */
package com.milatro.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.teasertypes.data.AbstractTeaserData
import com.milatro.app.data.teasertypes.data.EventTeaserData
import com.milatro.app.data.teasertypes.data.ExcursionTeaserData
import com.milatro.app.data.teasertypes.data.HighlightTeaserData
import com.milatro.app.data.teasertypes.data.InclusiveExcursionTeaserData
import com.milatro.app.data.teasertypes.data.MyDayTeaserData
import com.milatro.app.data.teasertypes.data.OnBoardTeaserData
import com.milatro.app.data.teasertypes.data.PremiumTeaserData
import com.milatro.app.data.teasertypes.data.RegionTeaserData
import com.milatro.app.data.teasertypes.data.RestaurantTeaserData
import com.milatro.app.data.teasertypes.data.ShipTeaserData
import com.milatro.app.data.teasertypes.data.SpaTeaserData
import com.milatro.app.util.TextUtil
import com.milatro.app.util.findActivity
import com.milatro.app.util.loadImage
import com.milatro.app.util.setFormattedText
import com.milatro.app.util.extenstions.getUsableWidth
import com.milatro.app.util.extenstions.setFormattedResText
import com.milatro.app.util.extenstions.setOptionalText
import com.milatro.app.util.extenstions.setTextOrHide

class HorizontalListAdapter(
	context: Context,
	private val glide: RequestManager,
	private val items: List<AbstractTeaserData>,
	private val navigationItem: SimpleNavigationItem?,
	private val clickListener: View.OnClickListener?
) : RecyclerView.Adapter<HorizontalListAdapter.HorizontalItemViewHolder>() {

	private val inflater: LayoutInflater = LayoutInflater.from(context)
	/**
	 * One layout for every row, chosen in init. It is 0 when the list is empty or the first item's
	 * type has no case.
	 */
	private val layoutResId: Int
	/**
	 * Width taken from the layout params of the first inflated row. It stays 0 until
	 * onCreateViewHolder runs and is then reused for every row of a list with more than one item.
	 */
	private var itemWidth: Int = 0
	/**
	 * Usable activity width minus both side margins, or 0 when the context yields no activity. It
	 * is only used to stretch a sole item.
	 */
	private val availableWidth: Int

	/**
	 * Fields with nullable types are used with safe calls, so a layout may leave those views out.
	 * headline, subline and textContainer are non-null types, and creating a holder for a layout
	 * without them throws.
	 */
	class HorizontalItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

		val imageView: ImageView? = itemView.findViewById(R.id.item_iv_image)
		val textContainer: LinearLayout = itemView.findViewById(R.id.item_ll_text)
		val headline: TextView = itemView.findViewById(R.id.item_tv_headline)
		val subline: TextView = itemView.findViewById(R.id.item_tv_subline)
		val secondSubline: TextView? = itemView.findViewById(R.id.item_tv_second_subline)
		val banderole: TextView? = itemView.findViewById(R.id.item_tv_banderole)
		val price: TextView? = itemView.findViewById(R.id.item_tv_price)
		val currency: TextView? = itemView.findViewById(R.id.item_tv_currency)
		val divider: View? = itemView.findViewById(R.id.item_divider)
		val priceContainer: LinearLayout? = itemView.findViewById(R.id.item_ll_price)

	}

	init {
		// Set for the badge layouts so the margins below use the full-width badge spacing instead
		// of the default spacing.
		var showFullWidthBadge = false
		layoutResId = if (items.isNotEmpty()) {
			// Only the first item decides. For example, a list that starts with a
			// RestaurantTeaserData uses item_horizontal_badge for every row, whatever the types of
			// the later items.
			when (items[0]) {
				is ShipTeaserData, is PremiumTeaserData -> R.layout.item_horizontal_simple
				is RegionTeaserData -> R.layout.item_region
				is OnBoardTeaserData -> R.layout.item_horizontal_simple
				is RestaurantTeaserData -> {
					showFullWidthBadge = true
					R.layout.item_horizontal_badge
				}
				is ExcursionTeaserData, is InclusiveExcursionTeaserData -> R.layout.item_horizontal_fixed_size
				is EventTeaserData, is HighlightTeaserData -> {
					showFullWidthBadge = true
					R.layout.item_horizontal_price_badge
				}
				is MyDayTeaserData -> {
					showFullWidthBadge = true
					R.layout.item_horizontal_badge
				}
				is SpaTeaserData -> {
					showFullWidthBadge = true
					R.layout.item_horizontal_price_badge
				}
				else -> 0
			}
		} else {
			0
		}

		// findActivity may return null, and then availableWidth is 0, so a single item keeps
		// itemWidth.
		val activity = context.findActivity()
		availableWidth = if (activity != null) {
			val spacing = if (showFullWidthBadge) {
				R.dimen.spacing_full_width_badge_teaser
			} else {
 				R.dimen.spacing_both
			}
			// For example, a usable width of 1080 px and a 48 px margin give 1080 - 48 - 48 = 984
			// px.
			val sideMargin = activity.resources.getDimensionPixelOffset(spacing)
			// usable screen width is reduced by the left and right margin
			activity.getUsableWidth() - sideMargin - sideMargin
		} else {
			0
		}
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: HorizontalItemViewHolder, position: Int) {
		val dataItem = items[position]
		// Dispatches on runtime type. An item of any other AbstractTeaserData subtype gets no
		// content bound but still receives the navigation tags below.
		when (dataItem) {
			is ShipTeaserData -> bindShipTeaser(holder, dataItem)
			is PremiumTeaserData -> bindPremiumTeaser(holder, dataItem)
			is RegionTeaserData -> bindRegionTeaser(holder, dataItem)
			is OnBoardTeaserData -> bindOnBoardTeaser(holder, dataItem)
			is RestaurantTeaserData -> bindRestaurantTeaser(holder, dataItem)
			is ExcursionTeaserData -> bindExcursionTeaser(holder, dataItem)
			is InclusiveExcursionTeaserData -> bindInclusiveExcursionTeaser(holder, dataItem)
			is EventTeaserData -> bindEventTeaser(holder, dataItem)
			is HighlightTeaserData -> bindHighlightTeaser(holder, dataItem)
			is MyDayTeaserData -> bindMyDayTeaser(holder, dataItem)
			is SpaTeaserData -> bindSpaTeaser(holder, dataItem)
		}
		val view = holder.itemView
		// setting NAV_ITEM_TAG in case the model item has specific navigation information
		// that needs to be used during click handling
		if (dataItem.navigation != null) {
			view.setTag(R.id.tag_navitem, dataItem.navigation)
		} else if (navigationItem != null) {
			// fallback to NavigationItem with the attached default navigation item given in
			// the constructor
			view.setTag(R.id.tag_navitem, navigationItem)
		} else {
			// otherwise, this view will make no changes on its own when clicked
			view.setTag(R.id.tag_navitem, null as SimpleNavigationItem?)
		}
		// if this item holds a navigation, update the other tags as well
		if (view.getTag(R.id.tag_navitem) != null) {
			// The link id and listener are applied only to rows that ended up with a navigation
			// tag.
			view.setTag(R.id.tag_linkid, dataItem.linkId)
			// Set click listener
			view.setOnClickListener(clickListener)
		}
	}

	/**
	 * viewType is ignored because all rows share layoutResId.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalItemViewHolder {
		val view = inflater.inflate(layoutResId, parent, false)
		// Only the first inflated row sets itemWidth, and the value is the width from the layout
		// XML. applyItemWidth later writes that width back to every row.
		if (itemWidth == 0) {
			itemWidth = view.layoutParams.width
		}
		return HorizontalItemViewHolder(view)
	}

	/**
	 * Make sure that no wrong image hangs if the view was scrolled quickly and is now displaying
	 * the wrong image again.
	 */
	override fun onViewRecycled(holder: HorizontalItemViewHolder) {
		holder.imageView?.setImageDrawable(null)
	}

	/**
	 * Rewrites the width on each bind because holders are reused. A list of exactly one item with
	 * a known available width is stretched, for example to 984 px; any other list uses itemWidth.
	 */
	private fun applyItemWidth(holder: HorizontalItemViewHolder) {
		if (items.size == 1 && availableWidth > 0) {
			// a single item takes the available screen width regarding margins
			holder.itemView.layoutParams.width = availableWidth
		} else {
			holder.itemView.layoutParams.width = itemWidth
		}
	}

	private fun bindShipTeaser(holder: HorizontalItemViewHolder, data: ShipTeaserData) {
		applyItemWidth(holder)
		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.headline)
		holder.subline.setFormattedText(data.subline)
	}

	private fun bindPremiumTeaser(holder: HorizontalItemViewHolder, data: PremiumTeaserData) {
		applyItemWidth(holder)
		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.headline)
		holder.subline.setFormattedText(data.text)
	}

	private fun bindRegionTeaser(holder: HorizontalItemViewHolder, data: RegionTeaserData) {
		applyItemWidth(holder)

		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.headline)
		holder.subline.setFormattedText(data.subline)
		// Only region teasers set this background on the text container.
		holder.textContainer.setBackgroundResource(R.drawable.selector_offset_turquoise)
	}

	private fun bindOnBoardTeaser(holder: HorizontalItemViewHolder, data: OnBoardTeaserData) {
		applyItemWidth(holder)

		val resources = holder.itemView.context.resources
		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.headline)
		// The line limits come from integer resources and are set again on every bind.
		holder.subline.minLines = resources.getInteger(R.integer.item_onboard_teaser_subline_min_lines)
		holder.subline.maxLines = resources.getInteger(R.integer.item_onboard_teaser_subline_max_lines)
		holder.subline.setFormattedText(data.text)
	}

	private fun bindRestaurantTeaser(holder: HorizontalItemViewHolder, data: RestaurantTeaserData) {
		applyItemWidth(holder)
		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.title)
		holder.banderole?.setTextOrHide(data.status)
		// the subline is only shown if the config enables it
		holder.subline.visibility =
			if (ConfigSettings.getInstance().config.dataConfig.showRestaurantSubline) View.VISIBLE else View.GONE
	}

	private fun bindExcursionTeaser(holder: HorizontalItemViewHolder, data: ExcursionTeaserData) {
		// show only one text line in the subline
		applyItemWidth(holder)

		holder.imageView?.loadImage(glide, data.imageUrl)
		// title prefixed
		holder.headline.setFormattedText(holder.itemView.context.getString(R.string.teaser_excursion_headline, data.name))
		holder.subline.setFormattedText(data.subline)
		// setLines(1) fixes the subline at exactly one line, both minimum and maximum.
		holder.subline.setLines(1)
	}

	private fun bindInclusiveExcursionTeaser(holder: HorizontalItemViewHolder, data: InclusiveExcursionTeaserData) {
		// show only one text line in the subline
		applyItemWidth(holder)

		holder.imageView?.loadImage(glide, data.imageUrl)
		holder.headline.setFormattedText(data.name)
		holder.subline.setLines(1)
	}

	private fun bindEventTeaser(holder: HorizontalItemViewHolder, data: EventTeaserData) {
		applyItemWidth(holder)
		val context = holder.itemView.context

		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.title)
		holder.subline.setFormattedText(data.displayDate)
		// The second subline gets null text when startTime is null or blank; otherwise the time is
		// formatted through event_detail_display_time.
		holder.secondSubline?.text = data.startTime?.takeIf { it.isNotBlank() }?.let { time ->
			context.getString(R.string.event_detail_display_time, time)
		}
		holder.banderole?.setTextOrHide(data.status)
		(holder.itemView as FrameLayout).setHighlightForeground(data.isHighlight)
	}

	private fun bindHighlightTeaser(holder: HorizontalItemViewHolder, data: HighlightTeaserData) {
		applyItemWidth(holder)

		holder.imageView?.loadImage(glide, data.image)
		holder.headline.setFormattedText(data.headline)
		// Leaves only the image and headline visible, hiding the subline, second subline, price,
		// price container and divider.
		holder.subline.visibility = View.GONE
		holder.secondSubline?.visibility = View.GONE
		holder.price?.visibility = View.GONE
		holder.priceContainer?.visibility = View.GONE
		holder.divider?.visibility = View.GONE
	}

	private fun bindMyDayTeaser(holder: HorizontalItemViewHolder, data: MyDayTeaserData) {
		applyItemWidth(holder)
		val context = holder.itemView.context

		holder.imageView?.loadImage(glide, data.imageUrl)
		holder.headline.setFormattedText(data.title)
		// Date, time and duration are combined into one subline through teaser_myday_subline.
		holder.subline.text = context.getString(
			R.string.teaser_myday_subline,
			data.displayDate,
			data.displayTime,
			data.duration
		)

		(holder.itemView as FrameLayout).setHighlightForeground(data.isHighlight)

		// The banderole gets the waiting-list text for wait-listed entries and null otherwise.
		holder.banderole?.setOptionalText(
			if (data.isWaitListed) context.getString(R.string.badge_in_waiting_list) else null)
	}

	private fun bindSpaTeaser(holder: HorizontalItemViewHolder, data: SpaTeaserData) {
		applyItemWidth(holder)
		val context = holder.itemView.context

		holder.imageView?.loadImage(glide, data.imageUrl)
		holder.headline.setFormattedText(data.title)
		holder.banderole?.setTextOrHide(data.status)
		// Copied into a local so the null check smart-casts to a non-null price.
		val priceValue = data.price
		if (priceValue != null) {
			// With isStartingPrice, the formatted price is wrapped by
			// offer_starting_price_include. Without any price, the container and divider become
			// INVISIBLE rather than GONE, so they still take up their space.
			var price = TextUtil.formatPrice(context, priceValue)
			if (data.isStartingPrice) {
				price = context.getString(R.string.offer_starting_price_include, price)
			}

			holder.price?.setFormattedText(price)
			holder.currency?.text = context.getString(R.string.euro)
			holder.priceContainer?.visibility = View.VISIBLE
			holder.divider?.visibility = View.VISIBLE
		} else {
			holder.priceContainer?.visibility = View.INVISIBLE
			holder.divider?.visibility = View.INVISIBLE
		}
		holder.subline.setFormattedResText(R.string.offer_duration, data.duration)
	}

	/**
	 * Sets the foreground drawable's level to 1 for highlighted items and 0 otherwise, letting a
	 * level-aware drawable change its look. Callers cast the item root, so it must be a
	 * FrameLayout.
	 */
	private fun FrameLayout.setHighlightForeground(isHighlight: Boolean) {
		foreground.level = if (isHighlight) 1 else 0
	}
}
