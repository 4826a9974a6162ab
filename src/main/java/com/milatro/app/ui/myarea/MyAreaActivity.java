/*
 * Shows the my-area fragment inside a SubActivity, with one exception: when launched with the
 * update-all-widgets extra and the session repository returns no booking, it calls
 * CountdownWidgetProvider.updateAll and restarts at the splash screen instead. A second extra lets
 * the window turn the screen on and show over the lock screen.
 */
package com.milatro.app.ui.myarea;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.eyet.meinschiff.R;
import com.milatro.app.activity.SubActivity;
import com.milatro.app.appwidget.CountdownWidgetProvider;
import com.milatro.app.session.AppComponents;
import com.milatro.app.session.AppSession;
import com.milatro.app.ui.splash.SplashActivity;

public class MyAreaActivity extends SubActivity {
	private final AppSession dataManager = AppComponents.getInstance().getSession();

	@Override
	protected void loadFragmentFromIntent() {
		final Intent intent = getIntent();
		// Both conditions must hold, and the extra defaults to false, so an ordinary launch always
		// reaches the fragment branch.
		if (intent.getBooleanExtra("com.eyet.meinschiff.UPDATE_ALL_WIDGETS", false) && dataManager.getRepository().getBooking("") == null) {
			CountdownWidgetProvider.updateAll(this);

			final Intent i = new Intent(this, SplashActivity.class);
			// NEW_TASK with CLEAR_TASK drops the existing back stack, so the splash screen becomes
			// the root of a fresh task.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			finish();
		} else {
			showFragment(getString(R.string.my_area), MyAreaFragment.class, null);
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		final Intent intent = getIntent();
		// Only the presence of the extra counts here, not its value.
		if (intent != null && intent.hasExtra("com.eyet.meinschiff.ADD_WINDOW_FLAGS")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		}
	}
}
