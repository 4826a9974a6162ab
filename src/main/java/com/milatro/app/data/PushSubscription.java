/*
 * Request body that registers a push token. Platform and app id are fixed in both constructors;
 * the second constructor also carries an existing subscription id.
 */
package com.milatro.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushSubscription {

    @SerializedName("app_id")
    private final String mAppId;

    @SerializedName("kind")
    private final String mPlatform;

    @SerializedName("token")
    private final String mPushToken;

    /**
     * Never assigned in this class, so it stays null, and Gson's default settings leave null
     * fields out of the JSON.
     */
    @SerializedName("tags")
    private List<String> mTags;

    public String getId() {
        return mId;
    }

    @SerializedName("id")
    private String mId;

    /**
     * Leaves mId null, so getId returns null unless Gson later fills it from a response.
     */
    public PushSubscription(String pushToken) {
        this.mPlatform = "android";
        this.mAppId = "tuic";
        this.mPushToken = pushToken;
    }

    public PushSubscription(String id, String pushToken) {
        this.mPlatform = "android";
        this.mAppId = "tuic";
        this.mId = id;
        this.mPushToken = pushToken;
    }
}
