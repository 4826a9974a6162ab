/*
 * Fetches one ship's data from mainService and shows its content list under a header image chosen
 * by the ship's searchId, with the toolbar hidden. setData builds the list adapter only when
 * content is present, but it sets the page title and schedules tracking in either case.
 */
package com.milatro.app.ui.fleet

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.milatro.app.adapter.delegate.header.HeaderImageAdapterDelegate
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.data.Teaser
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.fleet.model.DOShipData
import com.milatro.app.util.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response
import rx.Observable

@AndroidEntryPoint
class ShipDataFragment : Hilt_ShipDataFragment<DOShipData>() {

    @Inject
    lateinit var mainService: MainService

    override fun setData(data: DOShipData) {
        // fill in the data
        val carro = data.content
        // Without content no adapter is assigned, so the list keeps whatever it had.
        if (carro != null) {
            val adapter = EverythingAdapter(requireContext(),
                Glide.with(this),
                carro,
                getNavigationClickListener())
            // find the header image for this ship
            val headerImage = ResourceUtil.getFleetImageForShipCode(data.searchId)
            // The header is set before the adapter is attached to the content view.
            adapter.setHeader(HeaderImageAdapterDelegate<List<Teaser>>(headerImage, null))
            getContentView().adapter = adapter
        }
        // The title is a fixed prefix plus shipId, so shipId 7 gives Schiffsdaten_7.
        setPageTitle("Schiffsdaten_" + data.shipId)

        trackLazily(::trackingData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(false)
    }

    override fun createObservable(): Observable<Response<DOShipData>> {
        return mainService.fetchShipData(trackingPath)
    }

    private fun trackingData() = Tracker2ScreenViewData.DiscoverMyShip.Fleet.ShipData
}
