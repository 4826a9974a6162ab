/*
 * Shown when no countdown can be displayed, either because the user is on the ship or because no
 * positive countdown exists. Its label and the follow-up action text depend on which case applies.
 * A tap opens OpenOnPhoneActivity with request code 1099, and a RESULT_OK from it closes this
 * screen too.
 */
package com.milatro.wear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eyet.meinschiff.R;

public class CountdownNotAvailableActivity extends Activity implements View.OnClickListener {

    /**
     * Read once in onCreate and reused in onClick, so the screen text and the action text passed
     * on come from the same flag.
     */
    private boolean userOnShip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_countdown);

        Intent startIntent = getIntent();
        userOnShip = startIntent != null && getIntent().getBooleanExtra("com.milatro.shared.is_user_on_ship", false);

        // When not on the ship, the label keeps the text from the layout.
        if (userOnShip) {
            TextView tv = findViewById(R.id.set_countdown_label_tv);
            tv.setText(getString(R.string.user_is_on_ship));
        }

        findViewById(R.id.set_countdown).setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1099) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        Intent startIntent = new Intent(this, OpenOnPhoneActivity.class);

        startIntent.putExtra("com.milatro.wear.activity.start_activity_translucent", false);

        // On the ship the open-on-phone string is passed as the action text; otherwise the
        // set-up-countdown-on-phone string is passed.
        if (userOnShip) {
            startIntent.putExtra("com.milatro.wear.activity.open_on_phone_action_text", getString(R.string.notification_open_on_phone));
        } else {
            startIntent.putExtra("com.milatro.wear.activity.open_on_phone_action_text", getString(R.string.notification_setup_countdown_on_phone));
        }
        startActivityForResult(startIntent, 1099);
    }
}
