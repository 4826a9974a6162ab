package com.milatro.app.ui.restaurant.model;

/**
 * The "meal" entry of a restaurant. Nothing reads its fields, so Gson binds none of them.
 */
public class MealInfo {
}
