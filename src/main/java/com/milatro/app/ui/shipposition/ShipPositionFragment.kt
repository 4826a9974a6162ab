package com.milatro.app.ui.shipposition

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eyet.meinschiff.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.milatro.app.data.DOShipCruiseInfo
import com.milatro.app.data.DOShipPositions
import com.milatro.app.data.navigation.ShipPositionData
import com.milatro.app.databinding.FragmentShippositionBinding
import com.milatro.app.fragment.AbstractDataFragment2
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.shipposition.adapter.CustomMapInfoWindowAdapter
import com.milatro.app.util.ResourceUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Shows all ship positions as markers plus a row of ship name buttons; choosing a ship in either
 * place highlights it and loads and draws its route.
 */
@AndroidEntryPoint
class ShipPositionFragment : Hilt_ShipPositionFragment<RelativeLayout, DOShipPositions>(), OnMapReadyCallback,
    View.OnClickListener, GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    companion object {
        /**
         * Zoom used when a route has at most one point.
         */
        const val DEFAULT_ZOOM = 8
    }

    @Inject
    lateinit var mainService: MainService

    private lateinit var binding: FragmentShippositionBinding
    private var map: GoogleMap? = null
    private var routePolyline: Polyline? = null
    private var selectedSearchId: String? = null
    private var ships: List<ShipPositionData>? = null
    private var lastResult: DOShipPositions? = null
    /**
     * Consumed once: updateCameraBounds resets it after the next route is shown.
     */
    private var shouldFitCamera = false
    private var selectedMarker: Marker? = null
    private val routeSubscriptions = CompositeSubscription()
    /**
     * Keyed by marker id because listeners only receive the Marker; rebuilt in setData together
     * with the markers.
     */
    private val markerSearchIds = mutableMapOf<String, String>()
    private val cruiseInfoCache = mutableMapOf<String, DOShipCruiseInfo>()

    override fun getTrackingScreenId(): String {
        return "Schiffspositionen"
    }

    override fun getTrackingData(): Tracker2ScreenViewData {
        return Tracker2ScreenViewData.DiscoverMyShip.ShipPositions
    }

    override fun createObservable(): Observable<Response<DOShipPositions>> {
        return mainService.fetchShipPositions(trackingPath)
    }

    override fun setLoading(loading: Boolean) {
        getLoadingState().value = loading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShippositionBinding.inflate(inflater, container, false)
        val view = binding.root
        // MapView must receive the fragment's lifecycle calls, starting with onCreate before
        // getMapAsync.
        binding.fragmentShippositionMapMv.onCreate(savedInstanceState)
        binding.fragmentShippositionMapMv.getMapAsync(this)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any route request still running when the fragment goes away.
        routeSubscriptions.clear()
    }

    override fun onInfoWindowClick(marker: Marker) {
        val searchId = markerSearchIds[marker.id]
        if (searchId != null) {
            val ship = findShipData(searchId)
            if (ship != null) {
                onLinkClicked(ship.navigation, searchId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view lives with the fragment's view, so it is destroyed with the view rather
        // than in onDestroy.
        binding.fragmentShippositionMapMv.onDestroy()
    }

    override fun onMapClick(point: LatLng) {
        if (selectedMarker != null) {
            selectedMarker!!.hideInfoWindow()
            selectedMarker = null
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.item_ship_name_tv) {
            // The search id is attached to each list item in setData.
            val searchId = view.getTag(R.id.tag_search_id) as? String
            if (searchId != null && searchId != selectedSearchId) {
                // A list selection fits the camera to the whole route, whereas a marker click
                // leaves it centred on the marker.
                shouldFitCamera = true
                highlightSelectedShip(searchId)
                loadShipRoute(searchId)
                if (selectedMarker != null) {
                    selectedMarker!!.hideInfoWindow()
                    selectedMarker = null
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.fragmentShippositionMapMv.onLowMemory()
    }

    /**
     * Returning true suppresses the map's default marker handling, so the info window toggle and
     * camera move below are done by hand.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val searchId = markerSearchIds[marker.id]
        if (searchId != selectedSearchId) {
            shouldFitCamera = false
            highlightSelectedShip(searchId)
            loadShipRoute(searchId)
        }

        // A second click on the open marker closes its info window and clears the selection;
        // clicking another marker closes the old window and opens the new one.
        selectedMarker = if (selectedMarker == null) {
            marker.showInfoWindow()
            marker
        } else {
            selectedMarker!!.hideInfoWindow()
            if (selectedMarker == marker) {
                null
            } else {
                marker.showInfoWindow()
                marker
            }
        }

        // Centres on the clicked marker, since the default centring is suppressed.
        map?.moveCamera(CameraUpdateFactory.newLatLng(marker.position))

        return true
    }

    override fun onResume() {
        super.onResume()
        binding.fragmentShippositionMapMv.onResume()
    }

    override fun findContentView(rootView: View): RelativeLayout {
        return binding.layout
    }

    /**
     * Method to do when preparing the google maps element.
     *
     * @param googleMap Map
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnInfoWindowClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnMapClickListener(this)
        googleMap.setInfoWindowAdapter(CustomMapInfoWindowAdapter(requireActivity()))

        map = googleMap
        // Positions that arrived before the map was ready are shown now.
        lastResult?.let { setData(it) }
    }

    override fun onPause() {
        super.onPause()
        binding.fragmentShippositionMapMv.onPause()
        // Emptying the cache here makes routes be fetched again after the fragment resumes.
        cruiseInfoCache.clear()
    }

    override fun setData(result: DOShipPositions) {
        // clear old ship data
        cruiseInfoCache.clear()
        markerSearchIds.clear()
        binding.fragmentShippositionShipsLl.removeAllViews()
        // Removes all markers and lines before the new positions are added.
        map?.clear()
        routePolyline = null

        lastResult = result
        ships = result.content

        // Without a context the old data is already cleared and nothing new is built.
        val context = context ?: return

        val inflater = LayoutInflater.from(context)
        val markerBounds = LatLngBounds.Builder()

        // prepare markers for every given ship
        ships?.forEach { shipData ->
            // add button with ship name
            val shipNameView = inflater.inflate(
                R.layout.item_ship_name,
                binding.fragmentShippositionShipsLl,
                false
            ) as TextView
            shipNameView.text = shipData.name
            shipNameView.setTag(R.id.tag_search_id, shipData.searchId)
            shipNameView.setOnClickListener(this)
            binding.fragmentShippositionShipsLl.addView(shipNameView)

            val position = LatLng(shipData.latitude, shipData.longitude)

            // update bounds
            markerBounds.include(position)

            // get icon
            val drawablePass = ResourceUtil.getShipMarkerIconForCode(shipData.searchId)

            // add marker
            val marker = map?.addMarker(
                MarkerOptions()
                    .position(position)
                    .title(shipData.name)
                    .snippet(shipData.subline)
                    .icon(ResourceUtil.vectorToBitmapDescriptor(drawablePass, context))
            )

            // map is null until onMapReady has run, and then no marker is added and no id is
            // recorded.
            if (marker != null) {
                markerSearchIds[marker.id] = shipData.searchId
            }
        }

        // The cache was just cleared, so this always starts a request (or none) rather than
        // drawing synchronously; setting shouldFitCamera after the call still takes effect when
        // the response arrives.
        if (selectedSearchId != null) {
            loadShipRoute(selectedSearchId!!)
            shouldFitCamera = true
        } else if (!ships.isNullOrEmpty()) {
            // newLatLngBounds with padding needs the map view's size, so the camera move waits for
            // the first layout pass; the listener removes itself so it runs only once.
            binding.fragmentShippositionMapMv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.fragmentShippositionMapMv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // center map around bounds which consists of all displayed ships
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            markerBounds.build(),
                            resources.getDimensionPixelOffset(R.dimen.map_zoom_padding)
                        )
                    )
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.fragmentShippositionMapMv.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading(true)
    }

    /**
     * Load the selected (by search id) ships route.
     * If data exists is does so from cache. Otherwise it downloads the data and caches it.
     *
     * @param searchId Ship search id
     */
    private fun loadShipRoute(searchId: String?) {
        // A newer selection drops any route request still running for an earlier one, so only the
        // last selected ship's response is handled; clear() leaves the composite reusable, unlike
        // unsubscribe().
        routeSubscriptions.clear()
        setLoading(false)
        // Cache hits are drawn at once, with no loading state or request.
        if (cruiseInfoCache.containsKey(searchId)) {
            showRoute(cruiseInfoCache[searchId])
        } else {
            val ship = findShipData(searchId)
            val routeData = ship?.routeData

            // Without a route URL no request is made.
            if (routeData?.url != null) {
                setLoading(true)
                loadCruiseInfoData(routeData.url!!)
            }
        }
    }

    /**
     * Find a ship in the given ship list by search id.
     *
     * @param searchId Search id
     * @return Possible ship data
     */
    private fun findShipData(searchId: String?): ShipPositionData? {
        return ships?.firstOrNull { it.searchId == searchId }
    }

    /**
     * Load additional info for the selected ship.
     */
    private fun loadCruiseInfoData(url: String) {
        fetchCruiseInfo(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    handleCruiseInfoOnNext(it)
                },
                onError = {
                    handleError(it)
                }
            )
            .addTo(routeSubscriptions)
    }

    /**
     * In case of success show the received data on map.
     *
     * @param response Response
     */
    private fun handleCruiseInfoOnNext(response: Response<DOShipCruiseInfo>) {
        setLoading(false)

        val cruiseInfo: DOShipCruiseInfo? = response.body()
        // a) handle success
        if (cruiseInfo != null) {
            handleCruiseInfo(cruiseInfo)
        } else {
            // b) report missing body
            // we throw the HttpException so that the super class can handle the error
            throw HttpException(response)
        }
    }

    /**
     * Fetch the actual data.
     *
     * @return Observable with response
     */
    private fun fetchCruiseInfo(url: String): Observable<Response<DOShipCruiseInfo>> {
        return mainService.fetchShipCruiseInfo(url)
    }

    /**
     * In case of success show the received route info on the map.
     *
     * @param cruiseInfo Cruise info
     */
    private fun handleCruiseInfo(cruiseInfo: DOShipCruiseInfo) {
        highlightSelectedShip(cruiseInfo.searchId)

        // Cached per search id until the next onPause or setData, so reselecting a ship avoids
        // another request.
        cruiseInfoCache[cruiseInfo.searchId] = cruiseInfo

        setLoading(selectedSearchId != cruiseInfo.searchId)

        if (selectedSearchId == cruiseInfo.searchId) {
            showRoute(cruiseInfo)
        }
    }

    /**
     * Show the given route on the google map. Adjusts also the zoom/camera location
     * - if requested -> to show the whole route.
     *
     * @param info Info containing the route
     */
    private fun showRoute(info: DOShipCruiseInfo?) {
        if (info == null || info.logbook == null) {
            return
        }

        val boundsBuilder = LatLngBounds.Builder()
        val points = ArrayList<LatLng>(info.logbook!!.size)
        // collect route points to display these as a poly line
        for (logbookInfo in info.logbook!!) {
            // Each logbook entry holds latitude at index 0 and longitude at index 1.
            val point = LatLng(logbookInfo[0], logbookInfo[1])
            boundsBuilder.include(point)
            points.add(point)
        }

        updateCameraBounds(points, boundsBuilder, info)

        drawPolyline(points)
    }

    /**
     * Highlight the ship with the given search id
     *
     * @param searchId Search id
     */
    private fun highlightSelectedShip(searchId: String?) {
        selectedSearchId = searchId

        // highlight ship
        for (i in 0 until binding.fragmentShippositionShipsLl.childCount) {
            val item = binding.fragmentShippositionShipsLl.getChildAt(i)
            val id = item.getTag(R.id.tag_search_id) as? String
            // Only the item matching searchId stays selected; a null id deselects every item that
            // has a tag.
            item.isSelected = id == searchId

            if (id == searchId) {
                scrollToChild(item, i)
            }
        }
    }

    /**
     * When the given child is not fully visible, scrolls it into view.
     *
     * @param child         Child view to scroll to
     * @param childPosition Position of the given child
     */
    private fun scrollToChild(child: View, childPosition: Int) {
        if (!isFullyVisible(child)) {
            // Assumes every list item is as wide as the first; e.g. width 200 and position 3
            // scroll to x = 600.
            val childWidth = binding.fragmentShippositionShipsLl.getChildAt(0).width
            binding.fragmentShippositionShipsHsv.smoothScrollTo(childWidth * childPosition, 0)
        }
    }

    /**
     * Returns whether a view is fully visible within the ship list scroll view.
     *
     * @param child The to checked view
     * @return true = completely visible on screen
     */
    private fun isFullyVisible(child: View): Boolean {
        val scrollBounds = Rect()
        binding.fragmentShippositionShipsHsv.getDrawingRect(scrollBounds)
        val childLeft = child.x
        val childRight = child.width + childLeft
        // The comparisons are strict, so a child touching either edge counts as not fully visible
        // and is scrolled to.
        val isFullyVisible = scrollBounds.left < childLeft && scrollBounds.right > childRight
        return isFullyVisible
    }

    private fun drawPolyline(points: ArrayList<LatLng>) {
        /*
         * draw a polyline, follow this method when updating a previous polyline:
         * If you want to update the points of the polyline you can:
         *  - call setPoints(List) to replace the set of points in the Polyline
         *  - capture the polyline ID at creation, get the Polyline, then call setPoints(List)
         *  - call polyline.remove() and add a new Polyline with new points
         */
        if (routePolyline == null) {
            // The polyline is created once; later routes replace its points instead of adding
            // another line.
            val polyline = map?.addPolyline(
                PolylineOptions()
                    .color(ContextCompat.getColor(requireContext(), R.color.dark_turquoise))
                    .addAll(points)
            )
            if (polyline != null) {
                routePolyline = polyline
            }
        } else {
            routePolyline!!.points = points
        }
    }

    /**
     * Helper method to update the camera/map bounds.
     *
     * @param points        All route positions
     * @param boundsBuilder Bounds containing all route positions
     * @param info          Cruise info of the selected ship
     */
    private fun updateCameraBounds(
        points: ArrayList<LatLng>,
        boundsBuilder: LatLngBounds.Builder,
        info: DOShipCruiseInfo
    ) {
        // when selected and flag is set we change the camera
        if (!shouldFitCamera) {
            return
        }

        // 1st determine how to adjust the map
        // update camera bounds -> if multiple positions exist
        if (points.size > 1) {
            // calculate zoom level and center point to show the whole route
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    resources.getDimensionPixelOffset(R.dimen.map_zoom_padding)
                )
            )
        } else {
            // otherwise update adjust zoom and center to this ship
            val shipData = findShipData(info.searchId)
            if (shipData != null) {
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            shipData.latitude,
                            shipData.longitude
                        ), DEFAULT_ZOOM.toFloat()
                    )
                )
            }
        }

        // Reset so later route loads for the same selection leave the camera where the user put
        // it.
        shouldFitCamera = false
    }
}
