/*
 * Shows a countdown card whose layout depends on the inherited active flag. initViews swaps the
 * passive title for the active title and action and adjusts padding. bindCountdown then adds a
 * share label and, for countdowns that are not automatic, a tappable delete image.
 * showCreateButton instead turns the card into a create prompt with both counters at zero, and
 * onMeasure pins the width to a resource dimension.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.eyet.meinschiff.R;
import com.milatro.app.data.Countdown;

public class CountdownView extends CountdownViewBase {

    /**
     * Looked up in initViews, so bindCountdown relies on initViews having run first.
     */
    private ImageView deleteImage;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls super first so that the inherited views and the active flag are set up before the
     * title views are toggled.
     */
    @Override
    protected void initViews(Context context, AttributeSet attrs) {
        super.initViews(context, attrs);

        // In active mode the passive title is replaced by the active title and action
        if (active) {
            findViewById(R.id.countdown_passive_title_tv).setVisibility(GONE);
            final View title = findViewById(R.id.countdown_active_title_rl);
            title.setVisibility(VISIBLE);
            findViewById(R.id.countdown_active_action_tv).setVisibility(VISIBLE);
            // Active cards get no padding; passive cards get only a bottom padding of
            // spacing_twice.
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.spacing_twice));
        }

        // Fetch delete image
        deleteImage = (ImageView) findViewById(R.id.countdown_active_delete_iv);
    }

    /**
     * The base class binds the shared content first; this override only adds the active-mode
     * extras.
     */
    @Override
    public void bindCountdown(Countdown countdown, View.OnClickListener clickListener) {
        super.bindCountdown(countdown, clickListener);

        // Show countdown-specific stuff for active mode
        if (active) {
            actionText.setText(R.string.countdown_action_share);

            // Automatic countdowns never get the delete image shown or wired here, so they cannot
            // be deleted from this card.
            if (!countdown.isAutomatic()) {
                // Get the delete button to act on tap
                deleteImage.setVisibility(VISIBLE);
                deleteImage.setOnClickListener(clickListener);
                // The listener is shared with the other card views, so the countdown tag is what
                // identifies the item on tap.
                deleteImage.setTag(R.id.tag_countdown, countdownTag);
            }
        }
    }

    /**
     * Tints the background, points the action text at the create string and listener, and sets
     * both counters to "0".
     */
    public void showCreateButton(View.OnClickListener clickListener) {
        setBackgroundColor(getResources().getColor(R.color.linear_turquoise_75));
        actionText.setText(R.string.countdown_action_create);
        actionText.setOnClickListener(clickListener);
        // Sets the tag to null so that the action text carries no countdown under
        // R.id.tag_countdown.
        actionText.setTag(R.id.tag_countdown, null);
        firstCounterText.setText("0");
        secondCounterText.setText("0");
    }

    /**
     * Use the width defined in the resources for this view.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The parent's width spec is ignored; for example, a 100 px dimension yields an EXACTLY
        // 100 px spec, while the height spec passes through unchanged.
        final int width = getResources().getDimensionPixelOffset(R.dimen.countdown_view_width);
        final int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    /**
     * Supplies the layout that the base class inflates for this variant.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.countdown_view;
    }
}
