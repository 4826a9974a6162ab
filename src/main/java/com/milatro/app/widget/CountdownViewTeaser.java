/*
 * Countdown card variant that differs from the base only by inflating the teaser layout.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.eyet.meinschiff.R;

public class CountdownViewTeaser extends CountdownViewBase {

    public CountdownViewTeaser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only override; all binding comes from CountdownViewBase.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.countdown_view_teaser;
    }
}
