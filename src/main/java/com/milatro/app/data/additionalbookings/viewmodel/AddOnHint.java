/*
 * Immutable add-on list entry carrying one hint text, set at construction.
 */
package com.milatro.app.data.additionalbookings.viewmodel;

public final class AddOnHint implements AddOnItem {

    private final String hint;

    public AddOnHint(String hint) {
        this.hint = hint;
    }

    public final String getHint() {
        return hint;
    }
}
