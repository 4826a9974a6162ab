package com.milatro.app.ui.excursions.model.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Address and contact of an operator's department, as sent in the "departments" list. Any key
 * missing from the JSON leaves its field null.
 */
public class Department {
    @SerializedName("address1")
    private String mAddress1;
    @SerializedName("address2")
    private String mAddress2;
    @SerializedName("address3")
    private String mAddress3;
    @SerializedName("postalCode")
    private String mPostalCode;
    @SerializedName("cityName")
    private String mCityName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("phone")
    private String mPhone;

    public String getAddress1() {
        return mAddress1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public String getAddress3() {
        return mAddress3;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPostalCode() {
        return mPostalCode;
    }
}
