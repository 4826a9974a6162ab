package com.milatro.app.ui.travelplan.model;

import com.milatro.app.data.Teaser;
import com.milatro.app.greendao.Booking;

import java.util.List;

/**
 * <p>
 * {@link FurtherBookedServicesTeaser} is a teaser holding further booked packages or services.
 * </p>
 *
 */
public class FurtherBookedServicesTeaser extends Teaser implements TravelPlanItem {
    /**
     * This field has no serialized name. It is normally supplied through setPackages and is null
     * until then.
     */
    private List<Booking> mPackages;

    public List<Booking> getPackages() {
        return mPackages;
    }

    public void setPackages(List<Booking> packages) {
        mPackages = packages;
    }
}
