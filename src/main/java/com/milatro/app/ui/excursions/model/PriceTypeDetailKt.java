/*
 * Empty final class with no members or behavior.
 */
package com.milatro.app.ui.excursions.model;

public final class PriceTypeDetailKt {
}
