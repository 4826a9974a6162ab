/*
 * A navigation item whose name and tracking info are both null, so callers must handle null.
 */
package com.milatro.app.data.navigation;

import com.milatro.app.tracking.TrackingInfo;

public final class FooterNavigationItem extends BaseNavigationItem {
	@Override
	public String getName() {
		return null;
	}

	@Override
	public TrackingInfo getTrackingInfo() {
		return null;
	}
}
