package com.milatro.app.ui.excursions.model;

/**
 * The "categories" section of an excursion detail. Nothing reads its entries, so Gson binds no
 * field of it.
 */
public class CategoryList {
}
