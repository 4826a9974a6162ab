/*
 * Bookable date with its remaining count and price. It is read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, and CREATOR is what Android uses to rebuild instances from a
 * Parcel. Instances built in code carry no id or name.
 */
package com.milatro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class Vacancy implements Parcelable {
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("date")
    private String mDate;

    @SerializedName("display_date")
    private String mDisplayDate;

    @SerializedName("vacancy_id")
    private String mVacancyId;

    @SerializedName("vacancies")
    private int mVacancies;

    @SerializedName("price")
    private BigDecimal mPrice;

    /**
     * Sets every field except id and name, which stay null; only Gson or a Parcel fills those.
     */
    public Vacancy(String date, String displayDate, String vacancyId, int vacancies, BigDecimal price) {
        mDate = date;
        mDisplayDate = displayDate;
        mVacancyId = vacancyId;
        mVacancies = vacancies;
        mPrice = price;
    }

    public String getDate() {
        return mDate;
    }

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public int getVacancies() {
        return mVacancies;
    }

    public String getVacancyId() {
        return mVacancyId;
    }

    // Parcelable implementation

    public static final Creator<Vacancy> CREATOR = new Creator<Vacancy>() {
        @Override
        public Vacancy createFromParcel(Parcel source) {
            return new Vacancy(source);
        }

        @Override
        public Vacancy[] newArray(int size) {
            return new Vacancy[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: five strings, then the int,
        // then the price. A new field must go in at the same position in both places, or every
        // later value is read into the wrong field.
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mDate);
        dest.writeString(mDisplayDate);
        dest.writeString(mVacancyId);
        dest.writeInt(mVacancies);

        // Parcel has no writer for BigDecimal, so the price goes through Java serialization, which
        // keeps its exact value and scale. A null price is written as null.
        dest.writeSerializable(mPrice);
    }

    protected Vacancy(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mDate = in.readString();
        mDisplayDate = in.readString();
        mVacancyId = in.readString();
        mVacancies = in.readInt();

        // readSerializable returns null when null was written, so a missing price survives the
        // round trip as null.
        Serializable price = in.readSerializable();
        mPrice = price != null ? (BigDecimal) price : null;
    }
}
