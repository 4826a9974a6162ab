/*
 * An Introductory list entry holding a destination and a count, set once in the constructor, which
 * takes destination first and count second.
 */
package com.milatro.app.data.routedetailbooking;

import com.milatro.app.list.Introductory;

public final class Introduction implements Introductory {
	private final int count;
	private final String destination;

	public final int getCount() {
		return this.count;
	}

	public final String getDestination() {
		return this.destination;
	}

	public Introduction(String destination, int count) {
		this.destination = destination;
		this.count = count;
	}
}
