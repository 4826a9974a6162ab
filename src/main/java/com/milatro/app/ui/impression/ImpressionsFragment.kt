/*
 * Loads a list of image urls from the main service and shows them in a grid, or a hint text when
 * the list is empty or the request fails. The base class starts loading through createObservable
 * and passes the result to setData or the failure to showError. Tapping a cell opens the gallery
 * at that position.
 */
package com.milatro.app.ui.impression

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.milatro.app.config.ConfigSettings
import com.milatro.app.databinding.FragmentGridviewBinding
import com.milatro.app.listener.GalleryClickListener
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import retrofit2.Response
import rx.Observable

@AndroidEntryPoint
class ImpressionsFragment : Hilt_ImpressionsFragment<GridView, List<String>>() {

    @Inject lateinit var mainService: MainService
    @Inject lateinit var configSettings: ConfigSettings

    /**
     * Maps the selected id from the arguments, or an empty string if it is missing, to a ship id
     * and appends it to the fixed prefix.
     */
    override fun getTrackingScreenId(): String =
        "Impressionen_" + configSettings.config.getShipIdBySearchId(screenId ?: "")

    override val screenId: String? get() = arguments?.getString("selected_id")

    override fun createObservable(): Observable<Response<List<String>>> =
        mainService.fetchStrings(trackingPath)

    override fun showError(cause: Throwable) {
        setHintVisible(false)
    }

    /**
     * Assigned in onCreateView, so setHintVisible and findContentView must not run before the view
     * exists.
     */
    private lateinit var binding: FragmentGridviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackLazily { Tracker2ScreenViewData.fromTrackingInfo(trackingInfo) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGridviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun openGallery(urls: Array<String>, index: Int) {
        activity?.let { GalleryClickListener.openGallery(it, urls, index, screenId, true) }
    }

    /**
     * Shows the grid or the hint, never both: true shows the grid and hides the hint.
     */
    private fun setHintVisible(visible: Boolean) {
        findContentView(requireView()).isVisible = visible
        binding.hintText.isVisible = !visible
    }

    /**
     * Returns the bound grid whatever view is passed in.
     */
    override fun findContentView(v: View): GridView = binding.gridView

    override fun setData(result: List<String>) {
        if (result.isEmpty()) {
            setHintVisible(false)
        } else {
            setHintVisible(true)
            val urls = result.toTypedArray()
            findContentView(requireView()).also {
                // One url array backs both the adapter and the gallery, so a clicked position
                // indexes the matching image.
                it.adapter = ImageGridViewAdapter(context, Glide.with(this), urls)
                it.setOnItemClickListener { _, _, position, _ -> openGallery(urls, position) }
            }
        }
    }

}
