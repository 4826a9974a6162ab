package com.milatro.app;

import com.eyet.meinschiff.R;

/**
 * The view ids the screens of the older flow look up, by their layouts' names.
 */
public final class ViewIds {

    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_logo = R.id.toolbar_logo;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int trip_list = R.id.trip_list;
    public static final int book_button = R.id.book_button;

    private ViewIds() {
    }
}
