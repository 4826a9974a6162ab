/*
 * Copies type, URL and name from an existing sub-item and adds whether a journey is ongoing; the
 * source item itself is not kept.
 */
package com.milatro.app.data.navigation;

public final class InternetNavigationItem extends SubNavigationItem {
	private final boolean isJourneyOngoing;

	public final boolean isJourneyOngoing() {
		return this.isJourneyOngoing;
	}

	public InternetNavigationItem(SubNavigationItem item, boolean isJourneyOngoing) {
		super(item.getType(), item.getUrl(), item.getName());
		this.isJourneyOngoing = isJourneyOngoing;
	}
}
