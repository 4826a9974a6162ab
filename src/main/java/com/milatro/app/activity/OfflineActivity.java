/*
 * Shows a screen with stored offline content and a "last updated" time, and leaves for the home
 * screen once the device is online again. onCreate sets up the toolbar, adds a ContentFragment
 * filled with the repository's offline content, and shows a no-connection snackbar. On each resume
 * the connection is checked: if online, HomeActivity starts in a fresh task. If not, sync info is
 * observed from the database and written into the toolbar label. The subscription opened in
 * onResume is closed again in onPause.
 */
package com.milatro.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.eyet.meinschiff.R;
import com.google.android.material.snackbar.Snackbar;
import com.milatro.app.TUICApplication;
import com.milatro.app.fragment.content.ContentFragment;
import com.milatro.app.greendao.SyncInfo;
import com.milatro.app.persistence.SyncRepository;
import com.milatro.app.session.AppComponents;
import com.milatro.app.session.AppSession;
import com.milatro.app.util.Connectivity;
import com.milatro.app.util.DateTextFormat;
import com.milatro.app.ui.home.HomeActivity;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class OfflineActivity extends AppCompatActivity {

    /**
     * Replaced by each call to subscribeLastUpdate and unsubscribed in onPause; it stays null
     * while every resume so far found a connection.
     */
    private Subscriber<SyncInfo> subscription;

    private void subscribeLastUpdate() {
        subscription = new Subscriber<SyncInfo>() {
            @Override
            public void onError(Throwable e) {
                // Errors are only logged: the stream ends and the label keeps whatever text it
                // last had.
                Timber.e(e, "error accessing database");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(SyncInfo syncInfo) {
                showLastUpdate(syncInfo);
            }
        };

        // The query runs on the IO scheduler to keep database work off the main thread, and
        // results are delivered on the main thread because showLastUpdate changes views.
        SyncRepository.observeSyncInfo(((TUICApplication) getApplication()).getDaoSession())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }

    private void showLastUpdate(SyncInfo syncInfo) {
        TextView lastUpdatedTv = findViewById(R.id.toolbar_tv_last_updated);

        // A missing label view or a null sync info leaves the text unchanged instead of failing.
        if (lastUpdatedTv != null && syncInfo != null) {
            // The age is measured from the stored epoch-millisecond timestamp up to now; a sync 90
            // minutes ago gives a Duration of 1 hour 30 minutes, which DateTextFormat turns into
            // text.
            Duration lastUpdateDuration = Duration.between(Instant.ofEpochMilli(syncInfo.getTimestamp()), Instant.now());
            lastUpdatedTv.setText(DateTextFormat.formatDuration(this, lastUpdateDuration));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.offline);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // when the container is empty; adding it again would stack a duplicate.
        if (fragmentManager.findFragmentById(R.id.offline_content) == null) {
            final AppSession session = AppComponents.getInstance().getSession();
            fragmentManager.beginTransaction()
                    .add(R.id.offline_content, ContentFragment.newInstance(session.getRepository().getOfflineContent(), true))
                    .commit();
        }

        //noinspection ConstantConditions
        final View view = findViewById(R.id.offline_main);
        if (view != null) {
            Snackbar.make(view, R.string.offline_no_connection, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Connectivity.isConnected(this)) {
            final Intent intent = new Intent(this, HomeActivity.class);
            // Clearing the task means Back from the home screen cannot return to this offline
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            subscribeLastUpdate();
        }
    }
}
