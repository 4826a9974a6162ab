/*
 * Activity that hosts WebcamsFragment, reading a title and a fragment argument Bundle from the
 * launching Intent and handing both to showFragment.
 */
package com.milatro.app.ui.webcams;

import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WebcamsActivity extends Hilt_WebcamsActivity {

    @Override
    protected void loadFragmentFromIntent() {
        Intent intent = getIntent();

        // Either extra may be null if the launcher omitted it; both are passed on as they are.
        String title = intent.getStringExtra("com.milatro.app.TITLE");
        Bundle args = intent.getBundleExtra("com.milatro.app.ARGS");

        showFragment(title, WebcamsFragment.class, args);
    }
}
