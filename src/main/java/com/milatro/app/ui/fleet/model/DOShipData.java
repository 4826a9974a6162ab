/*
 * Holds one ship record read by Gson, which fills the private fields from the JSON keys shipId,
 * content and idSearch; only getters are exposed.
 */
package com.milatro.app.ui.fleet.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;

import java.util.List;

public class DOShipData {

    @SerializedName("shipId")
    private String mShipId;

    @SerializedName("content")
    private List<Teaser> mContent;

    /**
     * The JSON key is idSearch, so the field and its getter use a different name than the key.
     */
    @SerializedName("idSearch")
    private String mSearchId;

    public List<Teaser> getContent() {
        return mContent;
    }

    public String getSearchId() {
        return mSearchId;
    }

    public String getShipId() {
        return mShipId;
    }

}
