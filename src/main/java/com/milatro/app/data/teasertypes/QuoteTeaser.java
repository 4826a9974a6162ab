/*
 * Teaser subtype whose getData override narrows its result to the QuoteTeaserData list mapped from
 * "data"; null when absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.QuoteTeaserData;

import java.util.List;

public class QuoteTeaser extends Teaser
{
    @SerializedName("data") private List<QuoteTeaserData> mData;

    @Override
    public List<QuoteTeaserData> getData()
    {
        return mData;
    }
}
