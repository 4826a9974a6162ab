/*
 * Requests webcam data from mainService for trackingPath and lists its content below a text header
 * built from headline and text. When screenId holds a number, the list scrolls to that item right
 * after the adapter is set.
 */
package com.milatro.app.ui.webcams

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.milatro.app.adapter.delegate.header.HeaderTextAdapterDelegate
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.data.Teaser
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.webcams.model.DOWebcams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint class WebcamsFragment : Hilt_WebcamsFragment<DOWebcams>() {

  @Inject lateinit var mainService: MainService

  override fun getTrackingScreenId() = "Webcams"
  override fun getTrackingData() = Tracker2ScreenViewData.DiscoverMyShip.Webcams

  override fun createObservable() = mainService.fetchWebcams(trackingPath)

  override fun setData(data: DOWebcams) {
    data.content?.let { content ->
      val adapter = EverythingAdapter(requireContext(), Glide.with(this), content,
        getNavigationClickListener())
      adapter.setHeader(HeaderTextAdapterDelegate<List<Teaser>>(data.headline, data.text))
      getContentView().adapter = adapter
      // the header takes the first position, so the item index is shifted by one
      screenId?.let { getContentView().scrollToPosition(it.toIntOrNull()?.let { it + 1 } ?: 0) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The toolbar is hidden only after the base class has set up the view.
    setToolbarVisible(false)
  }
}
