/*
 * Shows one train change entry of the arrival and departure plan as a list row. The constructor
 * caches the title, travel date and arrival time text views, and bind copies the matching
 * TrainChangeInfo values into them and sets the turquoise selector background. Unlike the flight
 * row, no visibility depends on the data and the row is not marked expandable here.
 */
package com.milatro.app.ui.arrivaldepartureplan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.arrivaldepartureplan.model.TrainChangeInfo;
import com.milatro.app.widget.BaseListItem;

public final class TrainPlanChangeExpandableListItem extends BaseListItem<TrainChangeInfo> {
    private final TextView titleView;
    private final TextView travelDateView;
    private final TextView arrivalTimeView;

    @Override
    protected int getLayout() {
        return R.layout.view_train_plan_change_item;
    }

    public TrainPlanChangeExpandableListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = this.findViewById(R.id.item_tv_start);
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.item_tv_date);
        this.travelDateView = (TextView)view;
        view = this.findViewById(R.id.item_tv_arrival_time);
        this.arrivalTimeView = (TextView)view;
    }

    @Override
    public void bind(TrainChangeInfo data, int index, int childIndex, String tag) {
        this.setBackgroundResource(R.drawable.selector_turquoise);
        this.titleView.setText(data.getTitle());
        this.travelDateView.setText(data.getTravelDate());
        this.arrivalTimeView.setText(data.getArrivalTime());
    }

    /**
     * This two-argument form is the one layout inflation calls; it delegates with a default style
     * of 0.
     */
    public TrainPlanChangeExpandableListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
