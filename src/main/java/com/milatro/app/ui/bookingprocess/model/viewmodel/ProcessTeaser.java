package com.milatro.app.ui.bookingprocess.model.viewmodel;

/**
 * Base of the details that a booking process starts from. It adds no member of its own.
 */
public class ProcessTeaser {
}
