/*
 * A simple navigation item built from type, URL and name only, flag false.
 */
package com.milatro.app.data.navigation;

public final class SmallNavigationItem extends SimpleNavigationItem {
	public SmallNavigationItem(Type type, String url, String name) {
		super(type, url, name, false, null, null, null, null, 248, null);
	}
}
