/*
 * Port entry that Gson fills from JSON and that also passes between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must use the same field order (id,
 * name, subline, date), or values land in the wrong fields.
 */
package com.milatro.app.ui.excursions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Port implements Parcelable {
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("subline")
    private String mSubline;

    @SerializedName("date")
    private String mDate;

    public String getDate() {
        return mDate;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getSubline() {
        return mSubline;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mSubline);
        dest.writeString(this.mDate);
    }

    private Port(Parcel in) {
        this.mId = in.readInt();
        this.mName = in.readString();
        this.mSubline = in.readString();
        this.mDate = in.readString();
    }


    /**
     * Builds a port directly from its four values, bypassing both JSON and Parcel.
     */
    public Port(int id, String name, String subline, String date) {
        this.mId = id;
        this.mName = name;
        this.mSubline = subline;
        this.mDate = date;
    }

    /**
     * Android uses this creator to rebuild Port instances and typed arrays when reading from a
     * Parcel.
     */
    public static final Parcelable.Creator<Port> CREATOR = new Parcelable.Creator<Port>() {

        @Override
        public Port createFromParcel(Parcel source) {
            return new Port(source);
        }

        @Override
        public Port[] newArray(int size) {
            return new Port[size];
        }
    };
}
