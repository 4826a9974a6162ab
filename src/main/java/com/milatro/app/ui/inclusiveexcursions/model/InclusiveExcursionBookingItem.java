package com.milatro.app.ui.inclusiveexcursions.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InclusiveExcursionBookingItem {

    /**
     * Private, so instances come only through the public constructor below, which ignores its
     * argument.
     */
    private InclusiveExcursionBookingItem() {
    }

    // Synthetic constructor generated for Kotlin sealed classes
    public InclusiveExcursionBookingItem(DefaultConstructorMarker marker) {
        this();
    }
}
