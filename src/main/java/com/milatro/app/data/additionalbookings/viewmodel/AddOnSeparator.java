package com.milatro.app.data.additionalbookings.viewmodel;

/**
 * Separator between view models
 */
public class AddOnSeparator implements AddOnItem {
}
