package com.milatro.app.ui.inclusiveexcursions.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InclusiveExcursionBookingItem {

    /**
     * Protected, so instances come only through subclasses or the public constructor below, which
     * ignores its argument.
     */
    protected InclusiveExcursionBookingItem() {
    }

    // Synthetic constructor generated for Kotlin sealed classes
    public InclusiveExcursionBookingItem(DefaultConstructorMarker marker) {
        this();
    }
}
