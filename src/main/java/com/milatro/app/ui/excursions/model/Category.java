package com.milatro.app.ui.excursions.model;

/**
 * A category entry of the excursion or event filter, as sent in the "categories" list. Nothing reads
 * its fields, so Gson binds none of them.
 */
public class Category {
}
