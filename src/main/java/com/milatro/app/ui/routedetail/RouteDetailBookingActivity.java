/*
 * Shows a list of bookable trips for a destination and, once the user picks one, opens a booking
 * page in the browser built from that choice. Launcher.launch packs the trips, destination, adult
 * and child counts and cabin type into intent extras, and the activity reads each one back lazily
 * through a supplier the first time it is needed. onCreate sets up the toolbar and list, or
 * finishes when no trips extra is present. onTripSelected tracks the single selected trip and
 * refreshes its rows, and the book button hands that trip to openBookingPage.
 */
package com.milatro.app.ui.routedetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.ViewIds;
import com.milatro.app.data.navigation.NavigationItem;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.data.routedetailbooking.Introduction;
import com.milatro.app.data.routedetailbooking.Trip;
import com.milatro.app.list.Introductory;
import com.milatro.app.listener.trip.TripSelectListener;
import com.milatro.app.ui.routedetail.adapter.TripAdapter;
import com.milatro.app.util.BuildConfigUtil;
import com.milatro.app.util.NavigationHelper;
import com.milatro.app.util.WebLinkHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import timber.log.Timber;

@AndroidEntryPoint
public final class RouteDetailBookingActivity extends Hilt_RouteDetailBookingActivity implements TripSelectListener {
	/**
	 * Each Lazy wraps a supplier that reads one intent extra on first access and then keeps the
	 * value for the activity's lifetime.
	 */
	private final Lazy children;
	private final Lazy adults;
	private final Lazy cabinType;
	private final Lazy destination;
	private final Lazy trips;

	/**
	 * Null until the first onTripSelected call; openBookingPage does nothing while it is null.
	 */
	private Trip selectedTrip;

	private final TripAdapter adapter = new TripAdapter(this);

	/**
	 * Creating the Lazy wrappers here does not touch getIntent(); the suppliers run only when a
	 * value is first read, from onCreate onwards.
	 */
	public RouteDetailBookingActivity() {
		trips = LazyKt.lazy(new TripsSupplier());
		destination = LazyKt.lazy(new DestinationSupplier());
		adults = LazyKt.lazy(new AdultsSupplier());
		children = LazyKt.lazy(new ChildrenSupplier());
		cabinType = LazyKt.lazy(new CabinTypeSupplier());
	}

	/**
	 * Adults, children and cabin type come back as Strings because Launcher stores the counts with
	 * String.valueOf.
	 */
	private String getAdults() {
		return (String) adults.getValue();
	}

	private String getCabinType() {
		return (String) cabinType.getValue();
	}

	private String getChildren() {
		return (String) children.getValue();
	}

	private String getDestination() {
		return (String) destination.getValue();
	}

	/**
	 * Yields null when the extra holds no list; populateTrips checks for that.
	 */
	private ArrayList<Trip> getTrips() {
		return (ArrayList<Trip>) trips.getValue();
	}

	/**
	 * Builds the adapter list with an Introduction header first, followed by the trips. For
	 * example, 3 trips give 4 rows, with the trips at positions 1 to 3; with a null list the
	 * adapter gets an empty list.
	 */
	private void populateTrips() {
		List<Introductory> items = new ArrayList<>();
		ArrayList<Trip> trips = getTrips();
		if (trips != null) {
			items.add(new Introduction(getDestination(), trips.size()));
			items.addAll(trips);
		}

		adapter.setItems(items);
		RecyclerView listView = findViewById(ViewIds.trip_list);
		listView.setAdapter(adapter);
	}

	/**
	 * Swaps the toolbar logo for a text title.
	 */
	private void showTitle() {
		findViewById(ViewIds.toolbar_logo).setVisibility(View.GONE);
		findViewById(ViewIds.toolbar_title).setVisibility(View.VISIBLE);
		((TextView) findViewById(ViewIds.toolbar_title)).setText(getString(R.string.route_detail_booking_title));
	}

	/**
	 * Static click target for the book button; it only forwards to openBookingPage.
	 */
	private static final void handleBookClick(RouteDetailBookingActivity activity, View it) {
		activity.openBookingPage();
	}

	/**
	 * Builds the booking URL from the configured IBE base URL and returns silently if no trip is
	 * selected or the base URL is null or blank. For example, a base URL with trip T1, package P1,
	 * 2 adults, 0 children and cabin type C gives
	 * ?tripCode=T1&ePackageCode=P1&adults=2&childs=0&cabinType=C&app=1, and the result is opened
	 * as a browser navigation item.
	 */
	private final void openBookingPage() {
		Trip trip = selectedTrip;
		if (trip == null) {
			return;
		}

		String bookingUrl = config.getUrlConfig().getIbeBaseUrl();
		if (bookingUrl == null || StringsKt.isBlank(bookingUrl)) {
			return;
		}

		Uri.Builder uriBuilder = Uri.parse(bookingUrl).buildUpon();
		uriBuilder.appendQueryParameter("tripCode", trip.getTripCode());
		uriBuilder.appendQueryParameter("ePackageCode", trip.getPackageCode());
		uriBuilder.appendQueryParameter("adults", getAdults());
		uriBuilder.appendQueryParameter("childs", getChildren());
		uriBuilder.appendQueryParameter("cabinType", getCabinType());
		uriBuilder.appendQueryParameter("app", "1");

		// Debug parameters are only added in internal builds.
		if (BuildConfigUtil.INSTANCE.isInternalBuild()) {
			WebLinkHelper.addDebugParameters(uriBuilder);
		}

		NavigationItem.Type type = NavigationItem.Type.browser;
		SimpleNavigationItem item = new SimpleNavigationItem(type, uriBuilder.toString());
		NavigationHelper.navigate(this, item, null);
	}

	/**
	 * The toolbar replaces the action bar with its own title hidden, so showTitle's text view
	 * shows the title instead.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_route_detail_booking);

		setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(true);
		}
		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
		}

		// Only the key's presence is checked; without it the activity logs and closes before
		// wiring the list or the book button.
		if (getIntent().hasExtra("com.eyet.meinschiff.EXTRA_TRIPS")) {
			showTitle();
			populateTrips();
			RouteDetailBookingActivity activity = this;
			((TextView) findViewById(ViewIds.book_button)).setOnClickListener(view -> handleBookClick(activity, view));
		} else {
			Timber.d("Can't start route detail booking activity without trips.");
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than this id goes to the superclass; a match closes the activity.
		if (item.getItemId() != 16908332) {
			return super.onOptionsItemSelected(item);
		}
		finish();
		return true;
	}

	/**
	 * Keeps a single selection: it unchecks the previous trip and finds its row by equality to
	 * refresh it, then stores the new trip, finds its row the same way, refreshes it and enables
	 * the book button. For example, with rows [intro, A, B], moving from A to B refreshes row 1
	 * and then row 2.
	 */
	@Override
	public void onTripSelected(Trip trip) {
		Trip previousTrip = selectedTrip;
		int i = -1;
		if (previousTrip != null) {
			previousTrip.setChecked(false);
			Object items = adapter.getItems();
			Iterator iterator = ((List) items).iterator();
			int index = 0;
			while (true) {
				if (!iterator.hasNext()) {
					index = -1;
					break;
				} else if (!Intrinsics.areEqual(previousTrip, (Introductory) iterator.next())) {
					index++;
				} else {
					break;
				}
			}
			adapter.notifyItemChanged(index);
		}
		selectedTrip = trip;
		Object currentItems = adapter.getItems();
		Iterator currentIterator = ((List) currentItems).iterator();
		int counter = 0;
		while (true) {
			if (!currentIterator.hasNext()) {
				break;
			} else if (Intrinsics.areEqual(selectedTrip, (Introductory) currentIterator.next())) {
				i = counter;
				break;
			} else {
				counter++;
			}
		}
		adapter.notifyItemChanged(i);
		((TextView) findViewById(ViewIds.book_button)).setEnabled(true);
	}

	/**
	 * Static entry point that forwards to the shared Launcher instance.
	 */
	public static final void start(Context context, List<Trip> trips, String destination, int adults, int children, String cabinType) {
		launcher.launch(context, trips, destination, adults, children, cabinType);
	}

	public static final class Launcher {
		private Launcher() {}

		public Launcher(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The trips are copied into an ArrayList because putParcelableArrayListExtra accepts only
		 * ArrayList. The counts are stored as Strings so the suppliers' getStringExtra calls can
		 * read them back, since an int extra would read as null there. Each key string must match
		 * the one its supplier reads.
		 */
		public final void launch(Context context, List<Trip> trips, String destination, int adults, int children, String cabinType) {
			Intent intent = new Intent(context, RouteDetailBookingActivity.class);
			intent.putParcelableArrayListExtra("com.eyet.meinschiff.EXTRA_TRIPS", new ArrayList<>(trips));
			intent.putExtra("com.eyet.meinschiff.EXTRA_DESTINATION", destination);
			intent.putExtra("com.eyet.meinschiff.EXTRA_ADULTS", String.valueOf(adults));
			intent.putExtra("com.eyet.meinschiff.EXTRA_CHILDREN", String.valueOf(children));
			intent.putExtra("com.eyet.meinschiff.EXTRA_CABIN_TYPE", cabinType);
			Unit unit = Unit.INSTANCE;
			context.startActivity(intent);
		}
	}

	/**
	 * Single shared Launcher used by start().
	 */
	public static final Launcher launcher = new Launcher(null);

	/**
	 * Supplier for the trips Lazy, reading the same trips key that Launcher writes and that
	 * onCreate checks.
	 */
	private final class TripsSupplier extends Lambda<ArrayList<Trip>> implements Function0<ArrayList<Trip>> {
		@Override
		public final ArrayList<Trip> invoke() {
			return RouteDetailBookingActivity.this.getIntent().getParcelableArrayListExtra("com.eyet.meinschiff.EXTRA_TRIPS");
		}
		TripsSupplier() {
			super(0);
		}
	}

	/**
	 * Reads the destination shown in the list's Introduction header.
	 */
	private final class DestinationSupplier extends Lambda<String> implements Function0<String> {
		@Override
		public final String invoke() {
			return RouteDetailBookingActivity.this.getIntent().getStringExtra("com.eyet.meinschiff.EXTRA_DESTINATION");
		}
		DestinationSupplier() {
			super(0);
		}
	}

	/**
	 * Reads the adult count that Launcher stored as a String.
	 */
	private final class AdultsSupplier extends Lambda<String> implements Function0<String> {
		@Override
		public final String invoke() {
			return RouteDetailBookingActivity.this.getIntent().getStringExtra("com.eyet.meinschiff.EXTRA_ADULTS");
		}
		AdultsSupplier() {
			super(0);
		}
	}

	/**
	 * Reads the child count, which becomes the "childs" query parameter.
	 */
	private final class ChildrenSupplier extends Lambda<String> implements Function0<String> {
		@Override
		public final String invoke() {
			return RouteDetailBookingActivity.this.getIntent().getStringExtra("com.eyet.meinschiff.EXTRA_CHILDREN");
		}
		ChildrenSupplier() {
			super(0);
		}
	}

	/**
	 * Reads the cabin type passed straight into the booking URL.
	 */
	private final class CabinTypeSupplier extends Lambda<String> implements Function0<String> {
		@Override
		public final String invoke() {
			return RouteDetailBookingActivity.this.getIntent().getStringExtra("com.eyet.meinschiff.EXTRA_CABIN_TYPE");
		}
		CabinTypeSupplier() {
			super(0);
		}
	}
}
