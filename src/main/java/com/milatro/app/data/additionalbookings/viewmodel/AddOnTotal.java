/*
 * Add-on list entry holding the total price as display text rather than a number.
 */
package com.milatro.app.data.additionalbookings.viewmodel;

public class AddOnTotal implements AddOnItem {

    private String mTotalPrice;

    public AddOnTotal(String totalPrice) {
        mTotalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    /**
     * The price is mutable, so the total can be updated without replacing the list entry.
     */
    public void setTotalPrice(String totalPrice) {
        mTotalPrice = totalPrice;
    }
}
