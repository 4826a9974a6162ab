package com.milatro.app.ui.excursions.model;

/**
 * A difficulty entry of the excursion filter, as sent in the "difficulties" list. Nothing reads its
 * fields, so Gson binds none of them.
 */
public class Difficulty {
}
