/*
 * RecyclerView version of the data fragment that lays out items in one vertical list with spacing
 * below each item. It can also show an optional headline in an app bar. Every reload scrolls the
 * list back to the top. The item decoration asks setItemOffsets for each item's spacing, so
 * subclasses can change the spacing without replacing the decoration.
 */
package com.milatro.app.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.google.android.material.appbar.AppBarLayout

abstract class AbstractDataFragmentRecycler<RESULT> : AbstractDataFragment2<RecyclerView, RESULT>() {

	private var itemSpacing: Int = 0
	private lateinit var headline: TextView
	private lateinit var appBarLayout: AppBarLayout
	private lateinit var toolbarLayout: View

	override fun reload(showProgress: Boolean) {
		// Always scrolls back to the top on reload, since the list will show newly loaded data.
		reloadAndScrollToTop(showProgress, true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Read here, before onViewCreated adds the decoration that uses it.
		itemSpacing = resources.getDimensionPixelOffset(R.dimen.spacing)
	}

	protected open fun setItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// Only the bottom edge gets spacing; if the dimension resolves to 16 px, each item has a
		// 16 px gap below it and none above.
		outRect.set(0, 0, 0, itemSpacing)
	}

	protected fun reloadAndScrollToTop(showProgress: Boolean, scrollToTop: Boolean) {
		// Calls the base reload directly, because reload in this class calls this method and would
		// otherwise call itself endlessly.
		super.reload(showProgress)
		if (scrollToTop) {
			getContentView().scrollToPosition(0)
		}
	}

	protected fun getItemSpacing(): Int {
		return itemSpacing
	}

	override fun findContentView(view: View): RecyclerView {
		return view.findViewById(R.id.fragment_recycler)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_recycler, container, false)
	}

	protected fun setToolbarVisible(visible: Boolean) {
		toolbarLayout.visibility = if (visible) View.VISIBLE else View.GONE
	}

	protected fun setHeadline(headline: String) {
		// The app bar must be shown along with the headline, or the headline stays hidden inside
		// it.
		appBarLayout.visibility = View.VISIBLE
		this.headline.visibility = View.VISIBLE
		this.headline.text = headline
	}

	override val title: String?
		get() = requireArguments().getString("title")

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		appBarLayout = view.findViewById(R.id.fragment_abl)
		headline = view.findViewById(R.id.fragment_headline)
		toolbarLayout = view.findViewById(R.id.collapsing_toolbar)
		val contentView = getContentView()
		contentView.apply {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(this@AbstractDataFragmentRecycler.context)
			addItemDecoration(object : RecyclerView.ItemDecoration() {
				override fun getItemOffsets(
					outRect: Rect,
					view: View,
					parent: RecyclerView,
					state: RecyclerView.State
				) {
					// Passes each call to the overridable method, so subclasses can set per-item
					// spacing.
					setItemOffsets(outRect, view, parent, state)
				}
			})
		}
	}
}
