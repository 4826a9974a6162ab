/*
 * Gson wrapper for a data array of PackageData entries; null if the key is missing.
 */
package com.milatro.app.ui.packages.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageItem
{
    @SerializedName("data")
    private List<PackageData> mData;

    public List<PackageData> getData()
    {
        return mData;
    }
}
