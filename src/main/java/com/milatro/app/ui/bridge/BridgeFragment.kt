/*
 * Shows bridge information in a list built from a BridgeInfo fetched through MainService at the
 * fragment's tracking path. onActivityCreated installs a BridgeAdapter once, and setData later
 * casts the list's adapter back to that type. setData then fills the adapter with the content
 * teasers, swaps in a header that depends on the subline, and refreshes the whole list. Screen
 * tracking uses a fixed Bridge entry together with an id built from the title.
 */
package com.milatro.app.ui.bridge

import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.adapter.delegate.header.HeaderImageAdapterDelegate
import com.milatro.app.adapter.delegate.header.HeaderTextAdapterDelegate
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.Teaser
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.bridge.adapter.BridgeAdapter
import com.milatro.app.ui.bridge.model.BridgeInfo
import com.milatro.app.util.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response
import rx.Observable

@AndroidEntryPoint
class BridgeFragment : Hilt_BridgeFragment<BridgeInfo>() {
    @Inject
    lateinit var mainService: MainService
    private val config: Config = ConfigSettings.getInstance().config

    /**
     * The screen id is the default tracking format string filled in with this fragment's title.
     */
    override fun getTrackingScreenId(): String = getString(R.string.tracking_default, title)

    /**
     * The request is keyed by trackingPath, so fragments with different paths fetch different
     * bridge info.
     */
    override fun createObservable(): Observable<Response<BridgeInfo>> = mainService.fetchBridgeInfo(trackingPath)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getContentView()

        // The adapter is created once here; setData casts it back and fails if no
        // BridgeAdapter is set.
        recyclerView.adapter = BridgeAdapter(requireContext(), Glide.with(this), getNavigationClickListener())
    }

    override fun getTrackingData(): Tracker2ScreenViewData.MyTrip.Bridge = Tracker2ScreenViewData.MyTrip.Bridge

    override fun setData(bridgeInfo: BridgeInfo) {
        val recyclerView = getContentView()
        val adapter = recyclerView.adapter as BridgeAdapter
        adapter.items = bridgeInfo.content

        // TextUtils.isEmpty treats null and "" alike, so a missing subline gives a header showing
        // the fleet image picked by the ship's idSearch code; otherwise the header shows the
        // subline and text.
        adapter.setHeader(if (TextUtils.isEmpty(bridgeInfo.subline)) {
            HeaderImageAdapterDelegate<List<Teaser>>(ResourceUtil.getFleetImageForShipCode(
                config.shipConfig.idSearch), null)
        } else {
            HeaderTextAdapterDelegate<List<Teaser>>(bridgeInfo.subline, bridgeInfo.text)
        })

        // A full refresh is needed because both the item list and the header delegate may have
        // changed.
        adapter.notifyDataSetChanged()
    }
}
