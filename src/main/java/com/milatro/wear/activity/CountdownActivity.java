/*
 * Shows the remaining days and hours for a countdown value received as a long intent extra. A tap
 * anywhere hands off to OpenOnPhoneActivity in its button mode. This screen closes only when that
 * hand-off returns RESULT_OK under request code 1099.
 */
package com.milatro.wear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import app.shared.time.util.CountdownTime;

import com.eyet.meinschiff.R;

public class CountdownActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown);

        // Stays 0 when there is no intent or no such extra, and that 0 is still passed to the
        // conversion below.
        long countdown = 0;

        if (getIntent() != null) {
            countdown = getIntent().getLongExtra("com.milatro.shared.countdown_expires_on", 0);
        }

        // The whole root layout acts as the tap target, so a tap anywhere opens the phone hand-off
        // screen.
        findViewById(R.id.activity_countdown_rl).setOnClickListener(this);

        TextView tvDays = findViewById(R.id.countdown_days);
        TextView tvDaysDescription = findViewById(R.id.countdown_days_description);
        TextView tvHours = findViewById(R.id.countdown_hours);

        // first: remaining days, second: remaining hours
        Pair<Long, Long> countdownValues = CountdownTime.toDaysAndHours(countdown);

        tvDays.setText(String.valueOf(countdownValues.first));
        // The day count, narrowed to int, selects the plural form of the label so the word agrees
        // in number with the shown value.
        tvDaysDescription.setText(getResources().getQuantityString(R.plurals.countdown_days, countdownValues.first.intValue()));
        tvHours.setText(String.valueOf(countdownValues.second));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1099 matches the request code used in onClick; any other code goes to the default
        // handling.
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

        // false makes OpenOnPhoneActivity show its layout and wait for a button press instead of
        // sending at once.
        startIntent.putExtra("com.milatro.wear.activity.start_activity_translucent", false);
        startIntent.putExtra("com.milatro.wear.activity.open_on_phone_action_text", getString(R.string.notification_open_on_phone));

        startActivityForResult(startIntent, 1099);
    }
}
