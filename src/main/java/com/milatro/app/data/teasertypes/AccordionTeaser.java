/*
 * Teaser subtype whose getData override returns the AccordionData list Gson reads from the "data"
 * key, or null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.AccordionData;
import com.milatro.app.data.Teaser;

import java.util.List;

public class AccordionTeaser extends Teaser
{
    @SerializedName("data") private List<AccordionData> mData;

    @Override
    public List<AccordionData> getData()
    {
        return mData;
    }
}
