/*
 * Gson-mapped holder for the event filter options, pairing a category list with a list of days and
 * returning both as parsed.
 */
package com.milatro.app.ui.events.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.excursions.model.Category;

import java.util.List;

public class EventFilter {
    @SerializedName("categories")
    private List<Category> mCategories;

    @SerializedName("days")
    private List<Day> mDays;

    public List<Category> getCategories() {
        return mCategories;
    }

    public List<Day> getDays() {
        return mDays;
    }
}
