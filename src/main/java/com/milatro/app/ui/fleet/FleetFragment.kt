package com.milatro.app.ui.fleet

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.eyet.meinschiff.R
import com.milatro.app.adapter.ContentPagerAdapter
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.fleet.model.Ship
import com.milatro.app.ui.fleet.model.ShipExt
import com.milatro.app.util.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable

@AndroidEntryPoint
class FleetFragment : Hilt_FleetFragment<List<Ship>>() {

    @Inject
    lateinit var mainService: MainService

    private var ships: List<Ship> = emptyList()

    override fun onPageScrollStateChanged(position: Int) {
        setPageTitle("Unsere Flotte_${ships[position].shipId}")
    }

    override fun onDataLoaded(ships: List<Ship>) {
        // initialize with data
        this.ships = ShipExt.addImpressionsTrackingInfo(ships)

        setupTabs()
        loadShipImages()
        setupViewPager()

        // track
        trackLazily(::trackingData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.dark_blue))
    }

    override fun createObservable(): Observable<*> {
        return mainService.fetchShips(contentUrl)
    }

    // region: private helpers

    private fun setupTabs() {
        tabLayout.removeAllTabs()
        for ((i, ship) in ships.withIndex()) {
            val tab = tabLayout.newTab().setText(ship.name)
                .setCustomView(R.layout.tab_text_italic)
            tabLayout.addTab(tab)
            if (ship.searchId == preselectedId) {
                selectTab(i)
            }
        }
    }

    private fun loadShipImages() {
        imageHeader.setImages(ships.map {
            ResourceUtil.getFleetImageForShipCode(it.searchId)
        })
    }

    private fun setupViewPager() {
        (contentView as ViewPager).adapter =
            ContentPagerAdapter(N(), ships, navigationListener, pagerType, pagerOptions)
    }

    private fun trackingData() = Tracker2ScreenViewData.DiscoverMyShip.Fleet.Overview

    // endregion: private helpers

}
