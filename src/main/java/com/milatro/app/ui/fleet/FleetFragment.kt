/*
 * Loads the fleet from mainService and presents it as one tab, one header image and one pager page
 * per ship, all in the list's order. setData first stores the received ships, then builds tabs,
 * images and the pager from that stored list. After that it jumps to the tab whose ship matches
 * screenId. onPageSelected indexes the same list, so page positions and ship entries line up.
 */
package com.milatro.app.ui.fleet

import android.os.Bundle
import android.view.View
import com.eyet.meinschiff.R
import com.milatro.app.adapter.ContentPagerAdapter
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.fleet.model.Ship
import com.milatro.app.ui.fleet.model.addImpressionsTrackingInfo
import com.milatro.app.util.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response
import rx.Observable

@AndroidEntryPoint
class FleetFragment : Hilt_FleetFragment<List<Ship>>() {

    @Inject
    lateinit var mainService: MainService

    private var ships: List<Ship> = emptyList()

    override fun onPageSelected(position: Int) {
        setPageTitle("Unsere Flotte_${ships[position].shipId}")
    }

    override fun setData(ships: List<Ship>) {
        // initialize with data
        this.ships = ships.addImpressionsTrackingInfo()

        val tabPosition = setupTabs()
        loadShipImages()
        setupViewPager()
        goToPage(tabPosition)

        // track
        trackLazily(::trackingData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTabLayout().setSelectedTabIndicatorColor(resources.getColor(R.color.dark_blue))
    }

    override fun createObservable(): Observable<Response<List<Ship>>> {
        return mainService.fetchShips(trackingPath)
    }

    // region: private helpers

    private fun setupTabs(): Int {
        val tabLayout = getTabLayout()
        // Clearing first keeps a repeated setData from appending a second set of tabs.
        tabLayout.removeAllTabs()
        var tabPosition = -1
        for ((i, ship) in ships.withIndex()) {
            val tab = tabLayout.newTab().setText(ship.name)
                .setCustomView(R.layout.tab_text_italic)
            tabLayout.addTab(tab)
            // If no ship matches, -1 is returned. If several match, the last one wins because the
            // loop keeps overwriting.
            if (ship.searchId == screenId) {
                tabPosition = i
            }
        }
        return tabPosition
    }

    private fun loadShipImages() {
        getImageViewSwitcher().setImages(ships.map {
            ResourceUtil.getFleetImageForShipCode(it.searchId)
        })
    }

    private fun setupViewPager() {
        getContentView().adapter =
            ContentPagerAdapter(childFragmentManager, ships, getNavigationClickListener(),
                getExtraScrollListener(), scrollListener)
    }

    private fun trackingData() = Tracker2ScreenViewData.DiscoverMyShip.Fleet.Overview

    // endregion: private helpers

}
