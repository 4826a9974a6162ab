/*
 * A navigation item for the deck plan that adds a deck number and venue ID to the base item.
 * Companion.create fixes the type to all_decks; the constructor passes only type and URL to
 * SimpleNavigationItem, leaving the name null and the flag false.
 */
package com.milatro.app.data.navigation;

public final class AllDecksNavigationItem extends SimpleNavigationItem {
	public static final Companion Companion = new Companion();

	private final int locationDeck;
	private final String venueId;

	public final int getLocationDeck() {
		return this.locationDeck;
	}

	public final String getVenueId() {
		return this.venueId;
	}

	public AllDecksNavigationItem(Type type, String url, int locationDeck, String venueId) {
		super(type, url, null, false, null, null, null, null, 252, null);
		this.locationDeck = locationDeck;
		this.venueId = venueId;
	}

	public static final class Companion {
		private Companion() {
		}

		public final AllDecksNavigationItem create(String deckPlanUrl, int locationDeck, String venueId) {
			return new AllDecksNavigationItem(Type.all_decks, deckPlanUrl, locationDeck, venueId);
		}
	}
}
