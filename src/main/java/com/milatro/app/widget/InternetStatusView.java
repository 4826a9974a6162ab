/*
 * Shows tariff progress and controls for the two tariff states. bindModel keeps the model and, for
 * a started or paused tariff, shows the view and calls updateTariffViews with the stored error
 * flag; every other status, a null status, or a null model hides it. updateTariffViews switches
 * between the content and error layouts and sets the texts and icons. onClick routes taps to the
 * listener by the same status, and setShowError only stores the flag, which takes effect on the
 * next bindModel.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ViewIds;
import com.milatro.app.ui.home.internet.InternetStatus;
import com.milatro.app.ui.home.internet.InternetStatusListener;
import com.milatro.app.ui.home.internet.InternetStatusModel;

public final class InternetStatusView extends FrameLayout implements View.OnClickListener {
    private InternetStatusListener internetGetSlashListener;
    /**
     * Read only in bindModel, so changing it has no visible effect until the next bind.
     */
    private boolean showError;
    private com.milatro.app.ui.home.internet.InternetStatusModel internetModel;

    public InternetStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.home_internet_status, this, true);
        setOnClickListener(this);
    }

    /**
     * The first flag means running: it selects the pause icon and text. The second flag picks
     * "continue" over "start" when not running. The third flag shows the error layout instead of
     * the content.
     */
    private final void updateTariffViews(boolean z, boolean z2, boolean z3) {
        // In error mode only the error action icon is updated and the content views keep their
        // previous values.
        if (z3) {
            ((LinearLayout) findViewById(ViewIds.homeInternetStatusContent)).setVisibility(8);
            ((LinearLayout) findViewById(ViewIds.homeInternetStatusError)).setVisibility(0);
            ((TextView) findViewById(ViewIds.homeInternetStatusErrorActionTv)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, z ? R.drawable.ic_internet_pause_white : R.drawable.ic_internet_start_white, 0);
            return;
        }

        ((LinearLayout) findViewById(ViewIds.homeInternetStatusContent)).setVisibility(0);
        ((LinearLayout) findViewById(ViewIds.homeInternetStatusError)).setVisibility(8);

        // The start drawable of the active label is switched by level: 0 while running and 1
        // otherwise. A label without such a drawable is skipped.
        Drawable drawable = ((TextView) findViewById(ViewIds.homeInternetStatusTariffActiveTv)).getCompoundDrawablesRelative()[0];
        if (drawable != null) {
            drawable.setLevel(!z ? 1 : 0);
        }
        ((TextView) findViewById(ViewIds.homeInternetStatusTariffActiveTv)).setText(z ? R.string.internet_get_slash_active : R.string.internet_get_slash_inactive);
        ((TextView) findViewById(ViewIds.homeInternetStatusActionTv)).setText(z ? R.string.internet_get_slash_pause : z2 ? R.string.internet_get_slash_continue : R.string.internet_get_slash_start);
        ((TextView) findViewById(ViewIds.homeInternetStatusActionTv)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, z ? R.drawable.ic_internet_pause : R.drawable.ic_internet_start, 0);
    }

    /**
     * TARIFF_STARTED binds as running. TARIFF_PAUSED binds as not running and uses "continue" when
     * used time is non-zero, for example used time 5 gives "continue" and 0 gives "start". Any
     * other status sets the view to GONE.
     */
    public final void bindModel(InternetStatusModel internetStatusModel) {
        internetModel = internetStatusModel;
        if (internetStatusModel != null) {
            InternetStatus status = internetStatusModel.getStatus();
            switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    setVisibility(0);
                    updateTariffViews(true, false, showError);
                    return;
                case 2:
                    setVisibility(0);
                    updateTariffViews(false, internetStatusModel.getUsedTime() != 0, showError);
                    return;
                default:
                    setVisibility(8);
                    return;
            }
        } else {
            setVisibility(8);
        }
    }

    public final InternetStatusListener getInternetGetSlashListener() {
        return internetGetSlashListener;
    }

    public final boolean getShowError() {
        return showError;
    }

    /**
     * A started tariff calls onPauseClicked and a paused one calls onStartClicked. A null model, a
     * missing listener, or any other status does nothing.
     */
    @Override
    public void onClick(View v) {
        com.milatro.app.ui.home.internet.InternetStatusModel internetModel2 = internetModel;
        if (internetModel2 != null) {
            com.milatro.app.ui.home.internet.InternetStatus status = internetModel2.getStatus();
            InternetStatusListener internetGetSlashListener2 = getInternetGetSlashListener();
            switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onPauseClicked(internetModel2);
                    return;
                case 2:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onStartClicked(internetModel2);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Set by InternetBanner, so the banner and this view report to the same listener.
     */
    public final void setInternetGetSlashListener(InternetStatusListener internetStatusListener) {
        internetGetSlashListener = internetStatusListener;
    }

    public final void setShowError(boolean z) {
        showError = z;
    }

    /**
     * Only the two tariff states map to case numbers. Every other ordinal stays 0 and reaches the
     * default case.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[InternetStatus.values().length];
            mapping[InternetStatus.TARIFF_STARTED.ordinal()] = 1;
            mapping[InternetStatus.TARIFF_PAUSED.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
