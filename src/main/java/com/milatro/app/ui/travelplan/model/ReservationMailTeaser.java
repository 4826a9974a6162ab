/*
 * Teaser whose list of reservation and mail entries is parsed from the JSON key data. The Member
 * has no annotation and is attached through setMember, staying null until that call.
 */
package com.milatro.app.ui.travelplan.model;

import com.google.gson.annotations.SerializedName;
import com.milatro.app.data.Teaser;
import com.milatro.app.greendao.Member;

import java.util.List;

/**
 * <p>
 * {@link ReservationMailTeaser} shows a teaser for reservation and mail functionality.
 * </p>
 *
 */
public class ReservationMailTeaser extends Teaser implements TravelPlanItem {
    @SerializedName(value = "data")
    private List<ReservationMailTeaserData> mData;
    private Member mMember;

    @Override
    public List<ReservationMailTeaserData> getData() {
        return mData;
    }

    public Member getMember() {
        return mMember;
    }

    public void setMember(Member member) {
        mMember = member;
    }
}
