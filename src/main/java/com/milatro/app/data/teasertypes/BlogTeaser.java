/*
 * A teaser whose data list Gson fills from the JSON key "data"; getData returns that list, or null
 * if the key is absent.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.data.BlogTeaserData;

import java.util.List;

public class BlogTeaser extends Teaser {
	@SerializedName("data")
	private List<BlogTeaserData> mData;

	@Override
	public List<BlogTeaserData> getData() {
		return mData;
	}
}
