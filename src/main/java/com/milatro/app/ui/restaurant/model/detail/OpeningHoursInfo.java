package com.milatro.app.ui.restaurant.model.detail;

/**
 * One entry of today's opening hours. Nothing reads its fields, so Gson binds none of them.
 */
public class OpeningHoursInfo {
}
