/*
 * Lets the user replace a numeric PIN by entering the old PIN, the new one and a repeat.
 * validateInput checks all three fields and whether the new PIN matches its repeat. submit then
 * sends a ChangeTokenBody built by createRequest on the io scheduler and delivers the result on
 * the main thread. A successful response saves the new PIN and opens the success screen in a fresh
 * task, while a failed one flags every field and swaps the intro for the error texts. When the
 * screen was opened from the ship login, leaving it without a successful change logs the session
 * out in onStop.
 */
package com.milatro.app.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eyet.meinschiff.R;
import com.google.android.material.snackbar.Snackbar;
import com.milatro.app.TUICApplication;
import com.milatro.app.data.coreinfo.CoreInfo;
import com.milatro.app.util.DateTextFormat;
import com.milatro.app.util.session.SessionUtils;
import com.milatro.app.util.validator.InputValidators;
import com.milatro.app.ui.auth.model.ChangeTokenBody;
import com.milatro.app.ui.auth.model.LoginErrorBody;
import com.milatro.app.widget.InputField;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ChangePinActivity extends Hilt_ChangePinActivity {

    /**
     * Read from the intent extra. When true, the back button is hidden and onStop logs out unless
     * the change succeeded.
     */
    private boolean fromShipLogin;
    private ScrollView scrollView;
    /**
     * Kept so that onStop can unsubscribe a request that is still running when the screen stops.
     */
    private Subscriber<Response<Void>> changeSubscription;

    private InputField oldPinField;

    private InputField newPinField;

    private InputField repeatPinField;

    private TextView titleView;

    private TextView errorExplainedView;

    private TextView titleErrorView;

    private TextView titleExplainedView;

    /**
     * Set in onRequestSuccess before the success screen starts, so the onStop that follows does
     * not log out.
     */
    private boolean changeSucceeded;

    private void subscribeToChange() {
        changeSubscription = new Subscriber<Response<Void>>() {

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                Snackbar.make(submitView, R.string.error_loading,
                    Snackbar.LENGTH_LONG).show();
                Timber.e(e, "login error");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Response<Void> t) {
                setLoading(false);
                // A null response or a non-2xx response counts as a rejected change: all three
                // inputs are flagged and the error header is shown.
                if (t != null && t.isSuccessful()) {
                    // This call returns no CoreInfo, so null is passed.
                    onRequestSuccess(null);
                } else {
                    showError(true);
                    oldPinField.setError(true);
                    newPinField.setError(true);
                    repeatPinField.setError(true);
                }
            }
        };
        // The subscriber runs on the main thread because it updates views.
        createRequest(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(changeSubscription);
    }

    @Override
    protected Observable<Response<Void>> createRequest(String token) {
        ChangeTokenBody changeBody = new ChangeTokenBody(oldPinField.getText(),
            newPinField.getText());
        return authService.changeToken(token, changeBody);
    }

    /**
     * Failed changes are handled in the subscriber's onNext, which does not call this method.
     */
    @Override
    protected void onRequestError(LoginErrorBody errorBody) {
        //nothing to do here!
    }

    @Override
    protected boolean validateInput() {
        // The non-short-circuit &= makes every field validate and mark its own error, even after
        // an earlier one has failed.
        boolean validPassword = oldPinField.validate();
        validPassword &= newPinField.validate();
        validPassword &= repeatPinField.validate();

        boolean matchingNewPassword = false;
        String password = newPinField.getText();
        // For example, a new PIN of "1234" with a repeat of "1243" fails the match. Both new-PIN
        // fields are then flagged and false is returned, even if each passes the number validator.
        // An empty new PIN never counts as matching.
        if (!TextUtils.isEmpty(password) &&
            password.equals(repeatPinField.getText())) {
            matchingNewPassword = true;
        }

        if (!matchingNewPassword) {
            newPinField.setError(true);
            repeatPinField.setError(true);
        }
        return validPassword & matchingNewPassword;
    }

    @Override
    protected void submit() {
        subscribeToChange();
    }

    @Override
    protected void onRequestSuccess(CoreInfo coreInfo) {
        authPrefs.savePin(newPinField.getText());
        changeSucceeded = true;
        // CLEAR_TASK together with NEW_TASK makes the success screen the root of a new task, which
        // removes this form from the back stack.
        Intent intent = new Intent(this, ChangePinSuccessfulActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
            Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void showError(boolean show) {
        int titleVis = show ? View.GONE : View.VISIBLE;
        int errorVis = show ? View.VISIBLE : View.GONE;
        titleView.setVisibility(titleVis);
        titleExplainedView.setVisibility(titleVis);
        titleErrorView.setVisibility(errorVis);
        errorExplainedView.setVisibility(errorVis);
        if (show) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.change_pin);

        fromShipLogin = getIntent().getBooleanExtra(
            "com.eyet.meinschiff.EXTRA_FROM_SHIP_LOGIN", false);

        View appBar = findViewById(R.id.app_bar);
        if (appBar != null) {
            TextView appBarTitle =
                appBar.findViewById(R.id.app_bar_process_title_tv);
            appBarTitle.setText(R.string.change_pin_title);
            // Coming from the ship login there is no back button; leaving the screen then ends the
            // session through onStop.
            if (!fromShipLogin) {
                View appBarBackButton =
                    appBar.findViewById(
                        R.id.app_bar_process_action_left_iv);
                appBarBackButton.setVisibility(View.VISIBLE);
                appBarBackButton.setOnClickListener(this);
            }
        }

        if (submitView != null) {
            submitView.setText(R.string.change_pin_submit);
        }

        titleView = findViewById(R.id.change_pin_tv_title);
        DateTextFormat.setFormattedText(titleView, getString(R.string.change_pin_intro));
        titleExplainedView = findViewById(R.id.change_pin_tv_title_explained);
        titleErrorView = findViewById(R.id.change_pin_tv_title_error);
        errorExplainedView = findViewById(R.id.change_pin_tv_error_explained);

        oldPinField = findViewById(R.id.change_pin_input_old);
        if (oldPinField != null) {
            oldPinField.setValidator(InputValidators.NUMBER);
        }
        newPinField = findViewById(R.id.change_pin_input_new);
        if (newPinField != null) {
            newPinField.setValidator(InputValidators.NUMBER);
        }
        repeatPinField = findViewById(R.id.change_pin_input_new_repeat);
        if (repeatPinField != null) {
            repeatPinField.setValidator(InputValidators.NUMBER);
        }

        scrollView = findViewById(R.id.change_pin_sv);

        ((TUICApplication) getApplication()).getTracker()
            .trackPage(getString(R.string.tracking_change_pin));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribing drops a pending result, so the subscriber does not update views after the
        // screen has stopped.
        if (changeSubscription != null) {
            changeSubscription.unsubscribe();
        }
        if (fromShipLogin && !changeSucceeded) {
            SessionUtils.logout();
        }
    }
}
