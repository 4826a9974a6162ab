/*
 * Pager version of the data fragment that shows content pages under a tab strip, an image switcher
 * and a collapsing app bar. onViewCreated finds these views, and onActivityCreated then wires them
 * to the ViewPager, so each one follows page changes. The tab strip also drives the pager back
 * when a tab is tapped. scrollListener, which subclasses attach to their lists, records where a
 * list came to rest and passes that position to the adapter's other pages. goToPage uses whether
 * the fragment was restored to decide whether to move the pager or only announce the current page.
 */
package com.milatro.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.eyet.meinschiff.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.milatro.app.adapter.ContentPagerAdapter
import com.milatro.app.listener.RecyclerViewTopReachedListener
import com.milatro.app.ui.common.OnScrollListenerProvider
import com.milatro.app.util.ImageUtil.setWidthWithAspectRatio
import com.milatro.app.widget.FakeDragBehavior
import com.milatro.app.widget.ImageViewSwitcher

abstract class AbstractDataFragmentPager<RESULT> : AbstractDataFragment2<ViewPager, RESULT>(),
    ViewPager.OnPageChangeListener, OnScrollListenerProvider {

	private var firstVisiblePosition: Int = 0
	private var firstVisibleOffset: Int = 0
	private var hasSavedState: Boolean = false
	private lateinit var appBarLayout: AppBarLayout
	private lateinit var tabLayout: TabLayout
	private lateinit var imageViewSwitcher: ImageViewSwitcher
	private var extraScrollListener: RecyclerView.OnScrollListener? = null

	override fun setExtraScrollListener(extraScrollListener: RecyclerView.OnScrollListener?) {
		this.extraScrollListener = extraScrollListener
	}

	override fun getExtraScrollListener(): RecyclerView.OnScrollListener? = extraScrollListener

	/**
	 * Acts only once scrolling stops, so neighbouring pages are updated once per fling rather than
	 * on every frame.
	 */
	protected val scrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager
				val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
				// A position of -1 means the list has no visible item, so nothing is stored or
				// forwarded.
				if (firstVisiblePosition != -1) {
					// The offset is the first row's top edge in pixels, negative when the row is
					// partly scrolled off; other pages use it with the position to line up.
					val firstVisibleOffset = layoutManager.findViewByPosition(firstVisiblePosition)!!.top
					val adapter = getContentView().adapter
					if (adapter is ContentPagerAdapter) {
						adapter.notifyOtherFragments(
							getContentView().currentItem,
							firstVisiblePosition,
							firstVisibleOffset
						)
					}
					setFirstVisiblePosition(firstVisiblePosition)
					setFirstVisibleOffset(firstVisibleOffset)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Recorded here because goToPage needs it after the view exists, and a restored pager
		// already holds its previous page.
		this.hasSavedState = savedInstanceState != null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		appBarLayout = view.findViewById(R.id.fragment_abl)
		tabLayout = view.findViewById(R.id.fragment_tabs)
		imageViewSwitcher = view.findViewById(R.id.fragment_image_switcher)
		val collapsingToolbarLayout: CollapsingToolbarLayout =
			view.findViewById(R.id.fragment_ctbl)
		// Built here and exposed through OnScrollListenerProvider, so other code can fetch it and
		// add it to their lists.
		val extraScrollListener = RecyclerViewTopReachedListener(appBarLayout, collapsingToolbarLayout)
		setExtraScrollListener(extraScrollListener)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		// Runs after onViewCreated, so the lateinit views used below are already assigned.
		super.onActivityCreated(savedInstanceState)
		val contentView = this.getContentView()
		contentView.addOnPageChangeListener(this)
		val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
		// The cast assumes the app bar layout declares FakeDragBehavior; any other behavior throws
		// ClassCastException.
		val behavior = params.behavior as FakeDragBehavior
		behavior.setViewPager(contentView)
		contentView.addOnPageChangeListener(
			TabLayout.TabLayoutOnPageChangeListener(
				getTabLayout()
			)
		)
		getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabReselected(tab: TabLayout.Tab) = Unit
			override fun onTabUnselected(tab: TabLayout.Tab) = Unit
			override fun onTabSelected(tab: TabLayout.Tab) {
				// Jumps without smooth scrolling, so tapping a distant tab does not scroll through
				// every page in between.
				contentView.setCurrentItem(tab.position, false)
				getTabLayout().forceLayout()
			}
		})

		val screenWidth = getResources().displayMetrics.widthPixels
		getImageViewSwitcher().setWidthWithAspectRatio(screenWidth)
		contentView.addOnPageChangeListener(getImageViewSwitcher())
	}

	protected fun goToPage(position: Int) {
		val contentView = this.getContentView()
		// Fresh start: goToPage(2) moves the pager and the page listener reports page 2, while
		// goToPage(0) causes no page change and so needs a direct call. Restored at page 3:
		// nothing is called, because the pager keeps the page it restored.
		if (!hasSavedState) {
			if (position > 0) {
				contentView.setCurrentItem(position)
			} else {
				// The pager does not report its initial page, so notify it directly
				onPageSelected(0)
			}
		} else if (contentView.currentItem == 0) {
			onPageSelected(0)
		}
	}

	/**
	 * Page callbacks do nothing by default; subclasses override the ones they need, mainly
	 * onPageSelected.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

	override fun onPageSelected(position: Int) = Unit

	override fun onPageScrollStateChanged(state: Int) = Unit

	protected fun getTabLayout(): TabLayout {
		return tabLayout
	}

	protected fun getImageViewSwitcher(): ImageViewSwitcher {
		return imageViewSwitcher
	}

	private fun setFirstVisiblePosition(firstVisiblePosition: Int) {
		this.firstVisiblePosition = firstVisiblePosition
	}

	private fun setFirstVisibleOffset(offset: Int) {
		this.firstVisibleOffset = offset
	}

	/**
	 * Returns 0 until a list first comes to rest, then the last idle position recorded by
	 * scrollListener.
	 */
	fun getFirstVisiblePosition(): Int {
		return firstVisiblePosition
	}

	fun getFirstVisibleOffset(): Int {
		return firstVisibleOffset
	}

	override fun findContentView(view: View): ViewPager {
		return view.findViewById(R.id.fragment_pager)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_pager, container, false)
	}
}
