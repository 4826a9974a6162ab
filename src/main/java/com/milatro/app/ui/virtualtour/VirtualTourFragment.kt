/*
 * Requests virtual tour data from mainService for trackingPath and shows it as a list.
 * createObservable supplies the request, and setData turns the returned DOVirtualTour into an
 * EverythingAdapter whose header is a fixed mood image plus the data's text. The list rows use the
 * navigation click listener from the base fragment.
 */
package com.milatro.app.ui.virtualtour

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.adapter.delegate.header.HeaderImageAdapterDelegate
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.data.Teaser
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.virtualtour.model.DOVirtualTour
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint class VirtualTourFragment : Hilt_VirtualTourFragment<DOVirtualTour>() {

  @Inject lateinit var mainService: MainService

  override fun getTrackingScreenId() = "Virtuelle Rundgänge"
  override fun getTrackingData() = Tracker2ScreenViewData.DiscoverMyShip.VirtualTours

  override fun createObservable() = mainService.fetchVirtualTour(trackingPath)

  override fun setData(data: DOVirtualTour) {
    // If content is null, no adapter is set, so the list keeps whatever it showed before, possibly
    // nothing.
    data.content?.let { content ->
      val adapter = EverythingAdapter(requireContext(), Glide.with(this), content,
        getNavigationClickListener())
      adapter.setHeader(HeaderImageAdapterDelegate<List<Teaser>>(R.drawable.img_mood_virtuellerundgaenge, data.text))
      getContentView().adapter = adapter
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The toolbar is hidden only after the base class has set up the view.
    setToolbarVisible(false)
  }
}
