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

import j.i_2;

import k.a.a;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Shown while the device is offline. On each resume it either returns to HomeActivity, if
 * connectivity is back, or shows how long ago the last sync happened.
 */
public class OfflineActivity extends AppCompatActivity {

    private i_2<SyncInfo> subscription;

    /**
     * A new subscription is built on every offline resume and dropped in onPause, so the label
     * only updates while this screen is in front.
     */
    private void subscribeLastUpdate() {
        subscription = new i_2<SyncInfo>() {
            @Override
            public void a(Throwable e) {
                a.m(e, "error accessing database");
            }

            @Override
            public void b() {
            }

            @Override
            public void c(SyncInfo syncInfo) {
                showLastUpdate(syncInfo);
            }
        };

        SyncRepository.observeSyncInfo(((TUICApplication) getApplication()).getDaoSession())
                .A(j.q.a.d())
                .q(j.k.b.a.b())
                .w(subscription);
    }

    /**
     * If either the label view or syncInfo is null, the label keeps its previous text.
     */
    private void showLastUpdate(SyncInfo syncInfo) {
        TextView lastUpdatedTv = findViewById(R.id.toolbar_tv_last_updated);

        if (lastUpdatedTv != null && syncInfo != null) {
            Duration lastUpdateDuration = Duration.between(Instant.D(syncInfo.getTimestamp()), Instant.now());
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
            actionBar.v(false);
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // A restored fragment is reused after recreation, such as rotation, so a second content
        // fragment is not stacked over it.
        if (fragmentManager.findFragmentById(R.id.offline_content) == null) {
            final AppSession session = AppComponents.getInstance().getSession();
            fragmentManager.beginTransaction()
                    .b(R.id.offline_content, ContentFragment.newInstance(session.getRepository().getOfflineContent(), true))
                    .h();
        }

        //noinspection ConstantConditions
        final View view = findViewById(R.id.offline_main);
        if (view != null) {
            Snackbar.make(view, R.string.offline_no_connection, Snackbar.LENGTH_LONG).O();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Still null if every resume so far found a connection, because subscribeLastUpdate was
        // never called.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Connectivity.isConnected(this)) {
            final Intent intent = new Intent(this, HomeActivity.class);
            // Combined with NEW_TASK, CLEAR_TASK removes this screen and the rest of the task, so
            // Back cannot return to the offline screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Only subscribe when staying on this screen. The connected branch leaves it.
            subscribeLastUpdate();
        }
    }
}
