/*
 * Teaser whose list of day entries is parsed from the JSON key data. Position, size and sub-items
 * have no annotation and are filled in code. createWithSingleData builds a teaser around exactly
 * one entry. setSubItems attaches nested travel-plan rows afterwards.
 */
package com.milatro.app.ui.travelplan.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.TeaserType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * {@link ItineraryListTeaser} is a {@link Teaser} with a list component.
 * </p>
 *
 */
public class ItineraryListTeaser extends Teaser implements TravelPlanItem {
    @SerializedName(value = "data")
    private List<ItineraryListTeaserData> mData;
    private int mPosition;
    private int mSize;
    /**
     * Null until setSubItems is called.
     */
    private List<TravelPlanItem> mSubItems;

    /**
     * Wraps the given data in a one-element list and stores size and position exactly as passed,
     * with no range check; a null data still yields a list of size one.
     */
    public static ItineraryListTeaser createWithSingleData(
            ItineraryListTeaserData data, int size, int position) {
        List<ItineraryListTeaserData> datas = new ArrayList<>(1);
        datas.add(data);

        ItineraryListTeaser teaser = new ItineraryListTeaser();
        // The inherited type field is assigned directly, so a teaser built here reports
        // itinerarylist even though it never came from JSON.
        teaser.mType = TeaserType.itinerarylist;
        teaser.mSize = size;
        teaser.mPosition = position;
        teaser.mData = datas;

        return teaser;
    }

    @Override
    public List<ItineraryListTeaserData> getData() {
        return mData;
    }


    public int getPosition() {
        return mPosition;
    }

    public int getSize() {
        return mSize;
    }

    public List<TravelPlanItem> getSubItems() {
        return mSubItems;
    }

    public void setData(List<ItineraryListTeaserData> data) {
        mData = data;
    }

    public void setSubItems(List<TravelPlanItem> subItems) {
        mSubItems = subItems;
    }
}
