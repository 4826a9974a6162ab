/*
 * Gson model of a packages overview: the "subline", "badge" and "content" JSON keys map to private
 * fields that are exposed through getters, with no setters.
 */
package com.milatro.app.ui.packages.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOPackagesInfo {
	@SerializedName("subline")
	private String mSubline;

	@SerializedName("badge")
	private String mBadge;

	@SerializedName("content")
	private List<PackageItem> mContent;

	public String getBadge() {
		return mBadge;
	}

	public List<PackageItem> getContent() {
		return mContent;
	}

	public String getSubline() {
		return mSubline;
	}
}
