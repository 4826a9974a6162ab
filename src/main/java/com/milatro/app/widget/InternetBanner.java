/*
 * Renders the home-screen internet banner from an InternetStatusModel. updateState hides the whole
 * banner for a null model; otherwise it rebinds the nested InternetStatusView and shows at most
 * one of four state containers, picked by status. A tap on the banner is routed to the shared
 * InternetStatusListener according to the same status, and setInternetGetSlashListener also hands
 * that listener to the nested view. setShowError pushes the flag to the nested view and rebinds
 * when the flag changes.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.home.internet.InternetStatus;
import com.milatro.app.ui.home.internet.InternetStatusListener;
import com.milatro.app.ui.home.internet.InternetStatusModel;

/**
 * Acts as its own click listener, so taps anywhere on the banner go through onClick.
 */
public final class InternetBanner extends FrameLayout implements View.OnClickListener {
    private ViewGroup activeContainer;
    private TextView reserveText;
    private ViewGroup conflictContainer;
    private ViewGroup finishedContainer;
    private InternetStatusView statusView;
    /**
     * Last model passed to updateState; onClick and setShowError read it again, and it may be
     * null.
     */
    private InternetStatusModel internetModel;
    private InternetStatusListener internetGetSlashListener;
    private boolean showError;

    public InternetBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with attachToRoot true, so every findViewById below looks inside the inflated
        // banner layout.
        LayoutInflater.from(getContext()).inflate(R.layout.home_internet_banner, this, true);
        setBackgroundResource(R.drawable.selector_transparent);
        setOnClickListener(this);

        View findViewById = findViewById(R.id.homeInternetBannerAshore);
        activeContainer = (ViewGroup) findViewById;

        View findViewById2 = findViewById(R.id.homeInternetBannerReserve);
        reserveText = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.homeInternetBannerConflict);
        conflictContainer = (ViewGroup) findViewById3;

        View findViewById4 = findViewById(R.id.homeInternetBannerFinished);
        finishedContainer = (ViewGroup) findViewById4;

        View findViewById5 = findViewById(R.id.homeInternetBannerStatus);
        statusView = (InternetStatusView) findViewById5;
    }

    /**
     * A null model sets the banner to GONE (8). Otherwise the banner becomes VISIBLE (0), the
     * status view is rebound, and the status picks which container is shown.
     */
    public final void updateState(com.milatro.app.ui.home.internet.InternetStatusModel internetStatusModel) {
        internetModel = internetStatusModel;
        if (internetStatusModel != null) {
            setVisibility(0);
            statusView.bindModel(internetStatusModel);
            InternetStatus status = internetStatusModel.getStatus();
            // A null status maps to -1 and falls to the default case. Any status that is absent
            // from the mapping reads as 0 from the array and also falls to default.
            switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    activeContainer.setVisibility(0);
                    reserveText.setVisibility(8);
                    conflictContainer.setVisibility(8);
                    finishedContainer.setVisibility(8);
                    return;
                case 2:
                    activeContainer.setVisibility(8);
                    reserveText.setVisibility(0);
                    conflictContainer.setVisibility(8);
                    finishedContainer.setVisibility(8);
                    return;
                case 3:
                    activeContainer.setVisibility(8);
                    reserveText.setVisibility(8);
                    conflictContainer.setVisibility(0);
                    finishedContainer.setVisibility(8);
                    return;
                case 4:
                    activeContainer.setVisibility(8);
                    reserveText.setVisibility(8);
                    conflictContainer.setVisibility(8);
                    finishedContainer.setVisibility(0);
                    return;
                // The default case covers statuses other than the four above, such as tariff
                // states, and hides all four containers, leaving only the nested status view's own
                // display.
                default:
                    activeContainer.setVisibility(8);
                    reserveText.setVisibility(8);
                    conflictContainer.setVisibility(8);
                    finishedContainer.setVisibility(8);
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

    @Override
    public void onClick(View v) {
        // Clicks before the first updateState, or after updateState(null), do nothing.
        com.milatro.app.ui.home.internet.InternetStatusModel internetModel2 = internetModel;
        if (internetModel2 != null) {
            com.milatro.app.ui.home.internet.InternetStatus status = internetModel2.getStatus();
            InternetStatusListener internetGetSlashListener2 = getInternetGetSlashListener();
            // NOT_ON_SHIP calls onAshoreClicked. NO_TARIFF and FINISHED call onBookTariffClicked
            // with true, CONFLICT calls it with false, and every other status is ignored.
            switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onAshoreClicked(internetModel2);
                    return;
                case 2:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onBookTariffClicked(internetModel2, true);
                    return;
                case 3:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onBookTariffClicked(internetModel2, false);
                    return;
                case 4:
                    if (internetGetSlashListener2 == null) {
                        return;
                    }
                    internetGetSlashListener2.onBookTariffClicked(internetModel2, true);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Stores the listener for banner taps and shares the same instance with the nested status
     * view, which handles its own taps.
     */
    public final void setInternetGetSlashListener(InternetStatusListener internetStatusListener) {
        internetGetSlashListener = internetStatusListener;
        statusView.setInternetGetSlashListener(internetStatusListener);
    }

    /**
     * The nested view receives the flag first, because updateState rebinds it and that rebind
     * reads the flag. updateState runs only when the flag actually changes, and only then is the
     * field updated.
     */
    public final void setShowError(boolean z) {
        statusView.setShowError(z);
        if (showError != z) {
            updateState(internetModel);
        }
        showError = z;
    }

    /**
     * Translates status ordinals into the switch case numbers 1 to 4. The array is sized to all
     * enum values, and every unlisted status keeps 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[InternetStatus.values().length];
            mapping[InternetStatus.NOT_ON_SHIP.ordinal()] = 1;
            mapping[InternetStatus.NO_TARIFF.ordinal()] = 2;
            mapping[InternetStatus.CONFLICT.ordinal()] = 3;
            mapping[InternetStatus.FINISHED.ordinal()] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
