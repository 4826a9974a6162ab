package com.milatro.app.util;

import android.content.Context;

import com.milatro.app.data.navigation.SimpleNavigationItem;

public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Opens the item the way a menu entry or link is opened, through NavigationUtils.
     */
    public static void navigate(Context context, SimpleNavigationItem item, String selectedId) {
        NavigationUtils.navigateToItem(context, item, selectedId);
    }
}
