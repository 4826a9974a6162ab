/*
 * Teaser subtype holding arrival, boarding and departure times, an arrival weekday, a port and an
 * exit as unparsed strings from camelCase JSON keys, plus a departed flag and a nested navigation
 * item. Unlike the list-based teasers it does not override getData, and each field is exposed
 * through its own getter.
 */
package com.milatro.app.data.teasertypes;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.navigation.SimpleNavigationItem;

public class TodayTeaser extends Teaser
{
    @SerializedName("arrivalTime") private String mArrivalTime;
    @SerializedName("arrivalWeekday") private String mArrivalWeekday;
    @SerializedName("boardingTime") private String mBoardingTime;
    /**
     * Primitive, so a missing departed key reads as false rather than null.
     */
    @SerializedName("departed") private boolean mDeparted;
    @SerializedName("departureTime") private String mDepartureTime;
    @SerializedName("exit") private String mExit;
    /**
     * Nested JSON object that Gson maps into a SimpleNavigationItem; null when navigationBridge is
     * absent.
     */
    @SerializedName("navigationBridge") private SimpleNavigationItem mNavigationBridge;
    @SerializedName("port") private String mPort;

    public String getArrivalTime()
    {
        return mArrivalTime;
    }

    public String getArrivalWeekday()
    {
        return mArrivalWeekday;
    }

    public String getBoardingTime()
    {
        return mBoardingTime;
    }

    public String getDepartureTime()
    {
        return mDepartureTime;
    }

    public String getExit()
    {
        return mExit;
    }

    public SimpleNavigationItem getNavigationBridge()
    {
        return mNavigationBridge;
    }

    public String getPort()
    {
        return mPort;
    }

    public boolean isDeparted()
    {
        return mDeparted;
    }
}
