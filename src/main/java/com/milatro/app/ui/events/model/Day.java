package com.milatro.app.ui.events.model;

/**
 * A day entry of the event filter, as sent in the "days" list. Nothing reads its fields, so Gson
 * binds none of them.
 */
public class Day {
}
