/*
 * Gson target for a token payload: the top-level "usr" object maps to User. User's short JSON keys
 * fill embark and debark times, ship, trip code, type, a default-PIN flag and an identification
 * number. Keys absent from the JSON leave Java defaults.
 */
package com.milatro.app.ui.auth.model;

import com.google.gson.annotations.SerializedName;

public class JsonWebTokenPayload {

    public static class User {
        /**
         * Holds the type string "ship"; nothing in this class compares against it.
         */
        public static final String TYPE_SHIP = "ship";
        /**
         * A missing key leaves the field at its default. For example, {"usr":{"ship":"A"}} gives
         * getEmbarkDate() 0, getTripCode() null and getShipId() "A".
         */
        @SerializedName("ed")
        private long mEmbarkDate;
        @SerializedName("dd")
        private long mDebarkDate;
        @SerializedName("ship")
        private String mShipId;
        @SerializedName("tripCode")
        private String mTripCode;
        @SerializedName("type")
        private String mType;
        @SerializedName("dp")
        private boolean mDefaultPin;
        @SerializedName("mpi")
        private String mUserIdentificationNumber;

        public long getDebarkDate() {
            return mDebarkDate;
        }

        public long getEmbarkDate() {
            return mEmbarkDate;
        }

        public String getShipId() {
            return mShipId;
        }

        public String getTripCode() {
            return mTripCode;
        }

        public String getType() {
            return mType;
        }

        public String getUserIdentification() {
            return mUserIdentificationNumber;
        }

        public boolean isDefaultPin() {
            return mDefaultPin;
        }
    }

    @SerializedName("usr")
    private User mUser;

    /**
     * Null when the payload has no "usr" key.
     */
    public User getUser() {
        return mUser;
    }
}
