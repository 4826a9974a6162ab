/*
 * Shows one train connection of the arrival and departure plan as a list row. The constructor
 * caches four text views by id: title, travel date, departure time and arrival time. bind writes
 * the matching TrainShortInfo values into them and sets the turquoise selector background.
 */
package com.milatro.app.ui.arrivaldepartureplan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.arrivaldepartureplan.model.TrainShortInfo;
import com.milatro.app.widget.BaseListItem;

public final class TrainPlanExpandableListItem extends BaseListItem<TrainShortInfo> {
    private final TextView titleView;
    private final TextView travelDateView;
    private final TextView departureTimeView;
    private final TextView arrivalTimeView;

    @Override
    protected int getLayout() {
        return R.layout.view_train_plan_item;
    }

    public TrainPlanExpandableListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = this.findViewById(R.id.item_tv_start);
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.item_tv_date);
        this.travelDateView = (TextView)view;
        view = this.findViewById(R.id.item_tv_departure_time);
        this.departureTimeView = (TextView)view;
        view = this.findViewById(R.id.item_tv_arrival_time);
        this.arrivalTimeView = (TextView)view;
    }

    /**
     * All four values are written on every bind, so text from an earlier bind is always
     * overwritten, and no view is hidden or shown based on the data.
     */
    @Override
    public void bind(TrainShortInfo data, int index, int childIndex, String tag) {
        this.setBackgroundResource(R.drawable.selector_turquoise);
        this.titleView.setText(data.getTitle());
        this.travelDateView.setText(data.getTravelDate());
        this.departureTimeView.setText(data.getDepartureTime());
        this.arrivalTimeView.setText(data.getArrivalTime());
    }

    public TrainPlanExpandableListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
