/*
 * Holds a named ship read by Gson from the keys shipId, content, name and idSearch, and supplies
 * its teaser list to ContentPagerAdapter through the ContentHolder contract.
 */
package com.milatro.app.ui.fleet.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.adapter.ContentPagerAdapter;
import com.milatro.app.data.Teaser;

import java.util.List;

public class Ship implements ContentPagerAdapter.ContentHolder {

    @SerializedName("shipId")
    private String mShipId;

    @SerializedName("content")
    private List<Teaser> mContent;

    @SerializedName("name")
    private String mName;

    @SerializedName("idSearch")
    private String mSearchId;

    /**
     * Returns the deserialized list as it is, with no copy; it stays null when the JSON had no
     * content key, so callers must handle null.
     */
    @Override
    public List<Teaser> getContent() {
        return mContent;
    }

    public String getName() {
        return mName;
    }

    public String getSearchId() {
        return mSearchId;
    }

    public String getShipId() {
        return mShipId;
    }

}
