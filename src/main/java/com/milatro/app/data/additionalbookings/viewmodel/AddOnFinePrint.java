/*
 * Add-on list entry carrying fine-print text fixed at construction.
 */
package com.milatro.app.data.additionalbookings.viewmodel;

public class AddOnFinePrint implements AddOnItem {

    private final String mText;

    public AddOnFinePrint(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
