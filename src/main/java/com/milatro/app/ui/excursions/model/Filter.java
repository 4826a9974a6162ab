/*
 * Gson-mapped excursion filter options holding the category, difficulty and port lists, each
 * returned as parsed and null when the JSON omits its key.
 */
package com.milatro.app.ui.excursions.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filter {
    @SerializedName("categories")
    private List<Category> mCategories;

    @SerializedName("difficulties")
    private List<Difficulty> mDifficulties;

    @SerializedName("ports")
    private List<Port> mPorts;

    public List<Category> getCategories() {
        return mCategories;
    }

    public List<Difficulty> getDifficulties() {
        return mDifficulties;
    }

    public List<Port> getPorts() {
        return mPorts;
    }
}
