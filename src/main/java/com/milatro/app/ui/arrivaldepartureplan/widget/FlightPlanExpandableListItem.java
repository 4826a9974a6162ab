/*
 * Renders one flight entry of the arrival and departure plan as an expandable list row. The
 * constructor looks up the date, origin, departure-time and destination text views once, and bind
 * fills them from a FlightShortInfo each time the row gets data. The departure time is visible
 * only for published flights that have a time, and the destination line is formatted from a string
 * resource only when a destination name exists.
 */
package com.milatro.app.ui.arrivaldepartureplan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.arrivaldepartureplan.model.FlightShortInfo;
import com.milatro.app.ui.arrivaldepartureplan.model.FlightStatus;
import com.milatro.app.widget.BaseListItem;

public final class FlightPlanExpandableListItem extends BaseListItem<FlightShortInfo> {
    private final TextView titleView;
    private final TextView dateView;
    private final TextView departureTimeView;
    private final TextView departureToView;

    @Override
    protected int getLayout() {
        return R.layout.flightplanlist_item;
    }

    /**
     * The lookups run after the super call and cast each result to TextView, so each id must name
     * a TextView in this row's view tree.
     */
    public FlightPlanExpandableListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = this.findViewById(R.id.item_tv_date);
        this.dateView = (TextView)view;
        view = this.findViewById(R.id.item_tv_start);
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.item_tv_departure_time);
        this.departureTimeView = (TextView)view;
        view = this.findViewById(R.id.item_tv_departure_to);
        this.departureToView = (TextView)view;
    }

    @Override
    public void bind(FlightShortInfo data, int index, int childIndex, String tag) {
        this.setBackgroundResource(R.drawable.selector_turquoise);
        this.dateView.setText(data.getDate());
        this.titleView.setText(data.getFromName());
        TextView departureTimeView = this.departureTimeView;
        departureTimeView.setText(data.getDepartureTime());
        // The text is set first, but only PUBLISHED with a non-empty time makes it visible. For
        // example, PUBLISHED with "" gives GONE, and any other status with "10:30" also gives
        // GONE.
        boolean showDepartureTime = false;
        if (data.getStatus() == FlightStatus.PUBLISHED) {
            CharSequence departureTime = data.getDepartureTime();
            showDepartureTime = departureTime != null && departureTime.length() > 0;
        }
        departureTimeView.setVisibility(showDepartureTime ? View.VISIBLE : View.GONE);
        TextView departureToView = this.departureToView;
        CharSequence toName = data.getToName();
        // A null or empty destination clears the label with null, instead of formatting the
        // resource with an empty name.
        departureToView.setText(toName != null && toName.length() > 0
                ? this.getContext().getString(R.string.arrival_departure_plan_flight_departure, data.getToName())
                : null);
        this.setExpandable(true);
    }

    public FlightPlanExpandableListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
