package com.milatro.app.ui.bridge

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.adapter.delegate.header.HeaderImageAdapterDelegate
import com.milatro.app.adapter.delegate.header.HeaderTextAdapterDelegate
import com.milatro.app.config.Config
import com.milatro.app.config.ConfigSettings
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.bridge.adapter.BridgeAdapter
import com.milatro.app.ui.bridge.model.BridgeInfo
import com.milatro.app.util.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable

@AndroidEntryPoint
class BridgeFragment : Hilt_BridgeFragment<BridgeInfo>() {
    @Inject
    lateinit var mainService: MainService
    /**
     * Read once, when the fragment is constructed.
     */
    private val config: Config = ConfigSettings.getInstance().config

    /**
     * The screen id is the default tracking string formatted with the title.
     */
    override fun getTrackingScreenId(): String = getString(R.string.tracking_default, title)

    override fun createObservable(): Observable<*> = mainService.fetchBridgeInfo(trackingPath)

    override fun T0(savedInstanceState: Bundle?) {
        super.T0(savedInstanceState)
        val recyclerView = contentView as RecyclerView

        // The adapter is created once here; showBridgeInfo casts it back and fails if no
        // BridgeAdapter is set.
        recyclerView.adapter = BridgeAdapter(requireContext(), Glide.with(this), navigationClickListener)
    }

    override fun getTrackingData(): Tracker2ScreenViewData.MyTrip.Bridge = Tracker2ScreenViewData.MyTrip.Bridge

    override fun showBridgeInfo(bridgeInfo: BridgeInfo) {
        val recyclerView = contentView as RecyclerView
        val adapter = recyclerView.adapter as BridgeAdapter
        adapter.items = bridgeInfo.content

        // TextUtils.isEmpty treats null as empty, so a missing subline also gets the fleet image
        // for the current ship.
        adapter.header = if (TextUtils.isEmpty(bridgeInfo.subline)) {
            HeaderImageAdapterDelegate(ResourceUtil.getFleetImageForShipCode(
                config.shipConfig.dataConfig), null)
        } else {
            HeaderTextAdapterDelegate(bridgeInfo.subline, bridgeInfo.text)
        }

        // Items and header are both replaced, so the whole list is refreshed rather than a range.
        adapter.notifyDataSetChanged()
    }
}
