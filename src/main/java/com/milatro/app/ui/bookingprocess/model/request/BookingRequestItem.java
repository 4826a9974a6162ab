/*
 * Empty marker interface that lets different booking entry classes share one typed list.
 */
package com.milatro.app.ui.bookingprocess.model.request;

public interface BookingRequestItem {
}
