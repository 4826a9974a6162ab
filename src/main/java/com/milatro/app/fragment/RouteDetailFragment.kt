/*
 * Shows a route's detail screen, which is loaded by its tracking path, and lets the user pick a
 * trip and open a booking page for it. setData copies the content list and inserts an itinerary
 * header before each itinerary teaser. It also attaches the trip list and the selected trip index
 * to the route info teaser, then installs an EverythingAdapter. The adults, children, trip index
 * and cabin type come from the fragment arguments in onCreate, and openBookingPage reads them
 * later. showTrips opens a selection dialog, and onItemsSelected writes the chosen trip back into
 * that teaser and into the booking button's enabled state. The remember and share menu items are
 * refreshed from RouteRegister and from the headline and link that setData stores.
 */
package com.milatro.app.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eyet.meinschiff.R
import com.milatro.app.adapter.everything.EverythingAdapter
import com.milatro.app.adapter.everything.ItineraryHeaderAdapterDelegate
import com.milatro.app.adapter.everything.ShowTripDialogListener
import com.milatro.app.config.ConfigSettings
import com.milatro.app.data.DORouteDetail
import com.milatro.app.data.TeaserType
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.routedetailbooking.Trip
import com.milatro.app.data.routeinfo.RouteInfoTeaserData
import com.milatro.app.data.teasertypes.ItineraryHeaderTeaser
import com.milatro.app.data.teasertypes.RouteDetailInfoTeaser
import com.milatro.app.fragment.dialog.OnItemSelectionListener
import com.milatro.app.fragment.dialog.SelectionAlertDialogFragment
import com.milatro.app.fragment.dialog.TutorialWatchlistFragment
import com.milatro.app.listener.ScrollToTopExpansionListener
import com.milatro.app.rest.MainService
import com.milatro.app.tracking.tracker2.Tracker2ScreenViewData
import com.milatro.app.ui.routedetail.adapter.RouteTripPopUpAdapter
import com.milatro.app.util.NavigationUtils
import com.milatro.app.util.RouteRegister
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response
import rx.Observable

@AndroidEntryPoint
class RouteDetailFragment : Hilt_RouteDetailFragment<DORouteDetail>(),
    OnItemSelectionListener<Trip>, ShowTripDialogListener {

    /**
     * Returns the text after the last slash of trackingPath, for example "routes/abc" gives "abc"
     * and "routes/" gives "". It is null when trackingPath is null or contains no slash.
     */
    private val lastPathSegment: String?
        get() = trackingPath?.let {
            val lastSlashIndex = it.lastIndexOf('/')
            if (lastSlashIndex != -1) {
                it.substring(lastSlashIndex + 1)
            } else {
                null
            }
        }

    /**
     * Both values are filled only by setData, so sharing is unavailable until data has arrived.
     */
    private fun hasHeadlineAndLink(): Boolean {
        return headline != null && detailLink != null
    }

    /**
     * Does nothing when no trip is selected or the booking base URL is null or blank. Otherwise it
     * appends the trip, package, passenger counts and cabin type as query parameters, for example
     * "adults=2&childs=0", and opens the result as a browser navigation item.
     */
    private fun openBookingPage() {
        val safeTrip = selectedTrip
        if (safeTrip == null) return
        val url = configSettings.config.urlConfig.ibeBaseUrl
        if (url.isNullOrBlank()) return
        val config = Uri.parse(url)
        val uri =
            config.buildUpon().appendQueryParameter("tripCode", safeTrip.tripCode)
                .appendQueryParameter("ePackageCode", safeTrip.packageCode)
                .appendQueryParameter("adults", selectedAdults.toString())
                .appendQueryParameter("childs", selectedChildren.toString())
                .appendQueryParameter("cabinType", cabinType).build()
        val item = SimpleNavigationItem(NavigationItem.Type.browser, uri.toString())
        NavigationUtils.navigateToItem(requireActivity(), item, null)
    }

    /**
     * This is lateinit and is bound in onViewCreated, so setData and onItemsSelected must not run
     * before the view exists, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var textViewCallToAction: TextView

    @Inject
    lateinit var mainService: MainService

    @Inject
    lateinit var configSettings: ConfigSettings

    @Inject
    lateinit var routeRegister: RouteRegister

    override fun createObservable(): Observable<Response<DORouteDetail>> {
        return mainService.fetchRouteDetail(trackingPath)
    }

    private var headline: String? = null
    private var detailLink: String? = null
    private var selectedTrip: Trip? = null
    private var selectedAdults = 0
    private var selectedChildren = 0
    private var cabinType: String = ""
    /**
     * Holds an index into the fetched trips list, where -1 means no trip is chosen. A value above
     * -1 enables the booking button.
     */
    private var selectedTripId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // When an argument is absent, the defaults are 2 adults, 0 children, no trip (-1) and an
        // empty cabin type.
        arguments?.let {
            selectedAdults = it.getInt("com.eyet.meinschiff.EXTRA_SELECTED_ADULTS", 2)
            selectedChildren = it.getInt("com.eyet.meinschiff.EXTRA_SELECTED_CHILDREN", 0)
            selectedTripId = it.getInt("com.eyet.meinschiff.EXTRA_SELECTED_TRIP_ID", -1)
            cabinType = it.getString("com.eyet.meinschiff.EXTRA_SELECTED_CABIN_TYPE", "")
        }
    }

    /**
     * Itinerary header rows get zero offsets so they sit flush with the list edges, and other rows
     * get the base spacing. Views without an adapter position leave outRect unchanged.
     */
    override fun setItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        if (position == RecyclerView.NO_POSITION) return
        if (holder is ItineraryHeaderAdapterDelegate.ViewHolder) {
            outRect.set(0, 0, 0, 0)
        } else {
            super.setItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_route_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_route_detail, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_remember -> {
                // A toggle result of 1 means the route is now saved, and icon level 1 selects the
                // saved drawable state. Without a screenId the selection is reported as unhandled.
                val saved = routeRegister.toggleRoute(screenId ?: return false) == 1
                item.icon?.level = if (saved) 1 else 0
                item.setTitle(if (saved) R.string.menu_remember_title_saved else R.string.menu_remember_title_save)

                // The flag is set before the dialog is shown, so the watchlist tutorial appears at
                // most once per RouteRegister state.
                if (routeRegister.shouldShowTutorial) {
                    routeRegister.setTutorialShown()
                    TutorialWatchlistFragment.newInstance().show(parentFragmentManager, null)
                }
                true
            }

            R.id.menu_share -> {
                // The share text is built from the headline and detail link and offered through a
                // chooser. The item counts as handled even when nothing is shared.
                if (hasHeadlineAndLink()) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, getString(R.string.share_route_subject)
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT, getString(R.string.share_route_text, headline, detailLink)
                    )
                    startActivity(
                        Intent.createChooser(
                            shareIntent, getString(R.string.share_route_chooser_title)
                        )
                    )
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuRemember = menu.findItem(R.id.menu_remember)
        // Without a screenId, the method returns here and the remember and share items keep their
        // inflated state.
        val saved = routeRegister.hasRoute(screenId ?: return)
        val level = if (saved) 1 else 0
        menuRemember.icon?.level = level
        menuRemember.setTitle(if (saved) R.string.menu_remember_title_saved else R.string.menu_remember_title_save)

        val menuShare = menu.findItem(R.id.menu_share)
        menuShare.isVisible = hasHeadlineAndLink()
        menuShare.isEnabled = hasHeadlineAndLink()
    }

    override fun setData(data: DORouteDetail) {
        // Add itinerary header
        var dataWithItinerary = data.content?.toMutableList()
        if (dataWithItinerary != null) {
            // The loop runs backwards so that inserting at index i only shifts items that were
            // already visited. For example, [A, itinerary] at i=1 becomes [A, header, itinerary],
            // and then i=0 visits A. A forward loop would reach the same itinerary item again
            // after each insert.
            for (i in dataWithItinerary.lastIndex downTo 0) {
                val item = dataWithItinerary[i]
                when (item.type) {
                    TeaserType.itinerary -> {
                        val title = getString(R.string.module_routeinfo_itinerary_header_title)
                        val text = data.text ?: ""
                        dataWithItinerary.add(i, ItineraryHeaderTeaser(title, text))
                    }

                    // The trips and the index from the arguments go into the first data entry of
                    // the teaser. An index outside the list leaves selectedTrip null, and
                    // openBookingPage then returns without navigating.
                    TeaserType.routedetailinfo -> {
                        val routeInfoData: RouteInfoTeaserData? =
                            (item as RouteDetailInfoTeaser).data.getOrNull(0)
                        if (routeInfoData != null) {
                            selectedTrip = data.trips?.getOrNull(selectedTripId)
                            routeInfoData.selectedTrip = selectedTripId
                            routeInfoData.trips = data.trips
                            textViewCallToAction.isEnabled = selectedTripId > -1
                        }
                    }

                    else -> {}
                }
            }

            // The fragment passes itself as showTripDialogListener, which routes trip selection
            // from the list rows to showTrips.
            val adapter = EverythingAdapter(
                requireContext(),
                Glide.with(this),
                dataWithItinerary,
                getNavigationClickListener(),
                expansionListener = ScrollToTopExpansionListener(
                    getContentView(), false
                ),
                showTripDialogListener = this
            )

            getContentView().adapter = adapter

            // show call to action button
            val trips = data.trips ?: listOf()
            // The button is shown only when trips exist, and otherwise its visibility is left as
            // it was. Whether it is enabled is decided separately by the selected index.
            if (trips.isNotEmpty()) {
                val buttonTitle =
                    resources.getString(R.string.route_detail_booking_submit)
                textViewCallToAction.text = buttonTitle
                textViewCallToAction.visibility = View.VISIBLE
                textViewCallToAction.setOnClickListener { openBookingPage() }
            }
        }

        // These values are set even when content is null, in which case the adapter is not
        // replaced.
        headline = data.headline
        detailLink = data.detailLink
        if (hasHeadlineAndLink()) {
            // re-create the menu in order to get the "share" option
            activity?.invalidateOptionsMenu()
        }

        // For example, the headline "Nordic" with the path segment "abc" gives the title
        // "Nordic_abc".
        setPageTitle(data.headline + "_" + lastPathSegment)

        trackLazily { Tracker2ScreenViewData.RouteDetail }
    }


    override fun onPause() {
        super.onPause()

        // remove menu items of this fragment from the activity menu list
        activity?.invalidateOptionsMenu()
    }

    /**
     * The current index is passed as a one-element set, so the dialog opens with that trip
     * preselected. The dialog sits in childFragmentManager, so it reports back to onItemsSelected.
     */
    override fun showTrips(trips: List<Trip>, selectedTripId: Long) {
        val ft = childFragmentManager // the dialog reports the chosen trip to its parent fragment, this one

        val currentTripIdAsSet = setOf(selectedTripId)
        // Create and show the dialog.
        val newFragment: DialogFragment = SelectionAlertDialogFragment.newInstance(
            RouteTripPopUpAdapter.Factory(
                getString(R.string.cruises_selection_title),
                getString(R.string.module_routeinfo_trip_select_button),
                currentTripIdAsSet, trips
            )
        )
        newFragment.show(ft, null)
    }

    /**
     * Only the first chosen trip is used. Its position in the teaser's trips list becomes
     * selectedTripId, or -1 when the set is empty or the trip is not found. Only the route info
     * row is rebound.
     */
    override fun onItemsSelected(item: Set<Trip>) {
        view ?: return
        val adapter = getContentView().adapter as EverythingAdapter
        val items = adapter.items.orEmpty()
        val index = items.indexOfFirst { it.type == TeaserType.routedetailinfo }
        val header = items.getOrNull(index) as? RouteDetailInfoTeaser ?: return
        val data = header.data.getOrNull(0) ?: return
        selectedTrip = item.firstOrNull()
        selectedTripId = data.trips?.indexOf(selectedTrip) ?: -1
        data.selectedTrip = selectedTripId
        adapter.notifyItemChanged(index)
        textViewCallToAction.isEnabled = selectedTripId > -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binding must happen before setData, which reads the button.
        textViewCallToAction = view.findViewById(R.id.fragment_route_detail_booking)
    }

    companion object
}
