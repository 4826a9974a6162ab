/*
 * Confirms a finished PIN change under the change-PIN title and offers one link. The activity
 * registers itself as that link's click listener, and a click starts HomeActivity.
 */
package com.milatro.app.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.milatro.app.ui.home.HomeActivity;

public class ChangePinSuccessfulActivity extends Hilt_ChangePinSuccessfulActivity
    implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the "more" link reacts; any other id falls to the default case and does
            // nothing.
            case R.id.change_pin_successful_tv_more:
                startActivity(new Intent(this, HomeActivity.class));
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.change_pin_successful);

        View appBar = findViewById(R.id.app_bar);
        if (appBar != null) {
            TextView appBarTitle =
                appBar.findViewById(R.id.app_bar_process_title_tv);
            appBarTitle.setText(R.string.change_pin_title);
        }

        View moreView =
            findViewById(R.id.change_pin_successful_tv_more);
        if (moreView != null) {
            moreView.setOnClickListener(this);
        }
    }
}
