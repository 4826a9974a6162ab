/*
 * Marker interface for add-on list entries; it declares no methods.
 */
package com.milatro.app.data.additionalbookings.viewmodel;

public interface AddOnItem {
}
