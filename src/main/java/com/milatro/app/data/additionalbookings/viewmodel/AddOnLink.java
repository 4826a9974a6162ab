/*
 * Add-on list entry wrapping a single Link passed in at construction.
 */
package com.milatro.app.data.additionalbookings.viewmodel;

import com.milatro.app.data.Link;

public class AddOnLink implements AddOnItem {

    private Link mLink;

    public AddOnLink(Link link) {
        mLink = link;
    }

    public Link getLink() {
        return mLink;
    }
}
