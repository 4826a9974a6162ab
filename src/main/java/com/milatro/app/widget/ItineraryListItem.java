/*
 * Binds one itinerary day into a list row. bind casts the generic teaser data to
 * ItineraryListTeaserData and fills the day, date, port subline, image, bookings and port label
 * from it. bindBookings builds one spannable text for all bookings, with extra spacing between
 * entries. The row's index and the list size decide whether the timeline line continues above and
 * below and whether a divider is shown.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.greendao.Booking;
import com.milatro.app.util.DateTextFormat;
import com.milatro.app.util.spans.LineSpacingSpan;
import com.milatro.app.util.spans.SpanUtils;
import com.milatro.app.ui.travelplan.model.ItineraryListTeaserData;

import java.util.List;

public class ItineraryListItem extends BaseListItem<AbstractTeaserData> {

    private ItineraryLine itineraryLine;
    private TextView dayText;
    private TextView dateText;
    private TextView sublineText;
    private TextView bookingsText;
    private TextView nothingText;
    private TextView portText;

    public ItineraryListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The views are looked up right after super, which implies the base constructor has already
     * inflated getLayout().
     */
    public ItineraryListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        itineraryLine = (ItineraryLine) findViewById(R.id.item_il);
        dayText = (TextView) findViewById(R.id.item_tv_day);
        dateText = (TextView) findViewById(R.id.item_tv_date);
        sublineText = (TextView) findViewById(R.id.item_tv_subline);
        bookingsText = (TextView) findViewById(R.id.item_tv_bookings);
        nothingText = (TextView) findViewById(R.id.item_tv_nothing);
        portText = (TextView) findViewById(R.id.item_tv_port);
    }

    @Override
    protected int getLayout() {
        return R.layout.itinerarylist_item;
    }

    /**
     * Expects an ItineraryListTeaserData; any other AbstractTeaserData type makes the cast throw a
     * ClassCastException.
     */
    @Override
    public void bind(AbstractTeaserData data, int index, int size, String backgroudUrl) {
        ItineraryListTeaserData ild = (ItineraryListTeaserData) data;
        ItineraryListTeaserData.Port port = ild.getPort();

        Context context = getContext();

        // Days whose tense is exactly "past" get the offset turquoise selector, and every other
        // tense, including null, gets the regular one.
        setBackgroundResource("past".equals(ild.getTense())
            ? R.drawable.selector_offset_turquoise
            : R.drawable.selector_turquoise);

        // day text
        dayText.setText(context.getString(R.string.travel_plan_days, ild.getDay()));

        // date text
        String day = ild.getDisplayDay();
        // A two-character day gets a trailing dot, so "05" becomes "05." while longer or shorter
        // values stay as they are.
        if (day.length() == 2) {
            day = day + ".";
        }
        dateText.setText(context.getString(R.string.travel_plan_date, day, ild.getDisplayDateShort()));

        // subline text
        StringBuilder sublineBuilder = new StringBuilder();
        // The alias is added only after a non-empty name, so "Kiel" with alias "Port" gives "Kiel
        // / Port", and an alias without a name yields an empty subline.
        if (port != null) {
            if (!TextUtils.isEmpty(port.getName())) {
                sublineBuilder.append(port.getName());
                if (!TextUtils.isEmpty(port.getAlias())) {
                    sublineBuilder.append(" / ");
                    sublineBuilder.append(port.getAlias());
                }
            }
        }
        DateTextFormat.setText(sublineText, sublineBuilder.toString());

        // image of the destination
        setImageUrl(ild.getImage());

        // from now on bookings and the according option
        List<Booking> bookings = ild.getBookings();
        // A null or empty booking list shows the nothing-booked text instead of the bookings text.
        if (bookings == null || bookings.isEmpty()) {
            bookingsText.setVisibility(GONE);
            nothingText.setVisibility(VISIBLE);
        } else {
            bindBookings(bookings, ild.isJourneyOngoing());
            bookingsText.setVisibility(VISIBLE);
            nothingText.setVisibility(GONE);
        }

        // port label is only shown when one is set
        if (ild.getPortLabel() == 0) {
            portText.setVisibility(GONE);
        } else {
            portText.setText(ild.getPortLabel());
            portText.setVisibility(VISIBLE);
        }

        // the start and end of the visualized time span is indicated by gaps in the line
        setLineTop(index > 0);
        setLineBottom(index < size - 1);

        // The first row never shows a divider.
        setDividerVisible(index > 0);
    }

    /**
     * The ongoing flag only affects excursions: before the journey they show title and time, and
     * during it they prefer the display name and add the meeting point.
     */
    private void bindBookings(List<Booking> bookings, boolean ongoing) {
        Context context = getContext();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (Booking booking : bookings) {
            LineSpacingSpan span = null;
            // Every booking after the first starts on a new line and receives a LineSpacingSpan;
            // the first booking gets a null span.
            if (sb.length() > 0) {
                sb.append('\n');
                span = new LineSpacingSpan(context, R.dimen.line_spacing_extra);
            }
            if ("excursion".equals(booking.getType())) {
                if (!ongoing) {
                    SpanUtils.appendWithSpan(sb, context.getString(R.string.travel_plan_booking_excursion,
                        booking.getTitle(), booking.getTime()), span);
                    if (booking.isInclusive()) {
                        sb.append(context.getString(R.string.travel_plan_booking_inclusive));
                    }
                } else {
                    boolean hasName = !TextUtils.isEmpty(booking.getDisplayName());
                    String name = hasName ? booking.getDisplayName() : booking.getTitle();
                    // With a display name the generic booking format is used, and otherwise the
                    // excursion format with the title.
                    int id = hasName ? R.string.travel_plan_booking : R.string.travel_plan_booking_excursion;
                    SpanUtils.appendWithSpan(sb, context.getString(id, name, booking.getTime()), span);
                    if (booking.isInclusive()) {
                        sb.append(context.getString(R.string.travel_plan_booking_inclusive));
                    }
                    if (!TextUtils.isEmpty(booking.getMeetingPoint())) {
                        sb.append(context.getString(R.string.travel_plan_meeting_point_filler));
                        sb.append(booking.getMeetingPoint());
                    }
                }
            } else {
                // Non-excursion bookings always use the name and time in the generic booking
                // format.
                SpanUtils.appendWithSpan(sb, context.getString(R.string.travel_plan_booking,
                    booking.getName(), booking.getTime()), span);
            }

            // An in-process booking adds its colored status on its own line, without the extra
            // line spacing span.
            if (booking.isInProcess()) {
                sb.append('\n');
                SpanUtils.appendColored(context, sb, context.getString(R.string.travel_plan_in_process), R.color.dark_blue_50);
            }
        }

        bookingsText.setText(sb, TextView.BufferType.SPANNABLE);
    }

    public void setLineTop(boolean goOn) {
        itineraryLine.setTopLineVisible(goOn);
    }

    public void setLineBottom(boolean goOn) {
        itineraryLine.setBottomLineVisible(goOn);
    }
}
