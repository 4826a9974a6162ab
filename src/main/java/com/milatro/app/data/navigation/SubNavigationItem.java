/*
 * Same construction as SmallNavigationItem but open for subclassing, as InternetNavigationItem
 * does.
 */
package com.milatro.app.data.navigation;

public class SubNavigationItem extends SimpleNavigationItem {
	public SubNavigationItem(Type type, String url, String name) {
		super(type, url, name, false, null, null, null, null, 248, null);
	}
}
