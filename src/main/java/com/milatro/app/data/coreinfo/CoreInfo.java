/*
 * Holds the core trip record that Gson fills from the JSON keys named in each field's annotation:
 * trip and ship identifiers, region, embark and debark dates, flight and check-in details, the
 * travel party, packages and grouped bookings. Only the passenger list and packages can be set
 * through the constructor. Every other field keeps its Java default until Gson sets it. Getters
 * return stored values unchanged, except the two epoch fields, which are stored in seconds and
 * scaled to milliseconds on each read.
 */
package com.milatro.app.data.coreinfo;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.ui.regions.model.RegionType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

public class CoreInfo
{
    @SerializedName("ssi_hash") private String mHash;
    @SerializedName("rerouting") private boolean mRerouting;
    @SerializedName("trip_name") private String mTripName;
    @SerializedName("trip_code") private String mTripCode;
    @SerializedName("ship") private String mShip;
    @SerializedName("ship_id") private String mShipId;
    @SerializedName("region") private RegionType mRegion;
    @SerializedName("ed_full") private String mEmbarkDateFull;
    @SerializedName("dd_full") private String mDebarkDateFull;
    @SerializedName("flight_info") private FlightInfo mFlightInfo;
    @SerializedName("journey_ongoing") private boolean mJourneyOngoing;
    @SerializedName("start_of_journey") private long mStartOfJourney;
    @SerializedName("checkin") private GlobalCheckIn mCheckIn;
    @SerializedName("process_number") private int mProcessNumber;
    /**
     * Epoch seconds as received; getCreationDate scales this to milliseconds, and an absent key
     * leaves 0, which also returns 0.
     */
    @SerializedName("creation_date") private long mCreationDate;
    @SerializedName("start_of_journey_timestamp") private ZonedDateTime mStartOfJourneyTimestamp;
    /**
     * The constructor is the only code here that assigns these two final fields; for an instance
     * built that way, all other fields stay null, false or 0.
     */
    @SerializedName("travelparty") private final List<Passenger> mPassengerList;
    @SerializedName("packages") private final List<Entry> mPackages;
    /**
     * Each string key maps to a list of Entry items; the whole map is null when the bookings key
     * is absent.
     */
    @SerializedName("bookings") private Map<String, List<Entry>> mBookings;

    public CoreInfo(List<Passenger> passengerList, List<Entry> packages)
    {
        mPassengerList = passengerList;
        mPackages = packages;
    }

    public Map<String, List<Entry>> getBookings()
    {
        return mBookings;
    }

    public GlobalCheckIn getCheckIn()
    {
        return mCheckIn;
    }

    /**
     * Returns in ms.
     */
    public long getCreationDate()
    {
        // Multiplies by 1000, so 1,700,000,000 seconds returns 1,700,000,000,000 ms; long
        // arithmetic holds the product for any seconds value below about 9.2e15.
        return mCreationDate * TimeUnit.SECONDS.toMillis(1);
    }

    public String getDebarkDateFull()
    {
        return mDebarkDateFull;
    }

    public String getEmbarkDateFull()
    {
        return mEmbarkDateFull;
    }

    public FlightInfo getFlightInfo()
    {
        return mFlightInfo;
    }

    public String getHash()
    {
        return mHash;
    }

    public List<Entry> getPackages()
    {
        return mPackages;
    }

    public List<Passenger> getPassengerList()
    {
        return mPassengerList;
    }

    public int getProcessNumber()
    {
        return mProcessNumber;
    }

    public RegionType getRegion()
    {
        return mRegion;
    }

    public String getShip()
    {
        return mShip;
    }

    public String getShipId()
    {
        return mShipId;
    }

    /**
     * Returns in ms.
     */
    public long getStartOfJourney()
    {
        // Same seconds-to-milliseconds scaling as getCreationDate, so a stored 60 returns 60000.
        return mStartOfJourney * TimeUnit.SECONDS.toMillis(1);
    }

    public ZonedDateTime getStartOfJourneyTimestamp()
    {
        return mStartOfJourneyTimestamp;
    }

    public String getTripCode()
    {
        return mTripCode;
    }

    public String getTripName()
    {
        return mTripName;
    }

    public boolean isJourneyOngoing()
    {
        return mJourneyOngoing;
    }

    public boolean isRerouting()
    {
        return mRerouting;
    }
}
