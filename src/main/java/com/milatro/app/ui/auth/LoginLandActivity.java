/*
 * Handles the shore login, where the user enters a first name, a last name and a numeric process
 * number. A failed request can report one of two lockout types. Each type stores its end timestamp
 * in lockoutPrefs and updates its own part of the screen, and onResume reads those timestamps back
 * so a lockout still shows when the screen returns. On success the lockout preferences are cleared
 * and RESULT_OK is set; the screen then finishes, or first asks whether to save the credentials if
 * they differ from the saved ones. Saved credentials found at creation are offered for filling the
 * form, and a configurable alert banner can be shown.
 */
package com.milatro.app.ui.auth;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.eyet.meinschiff.R;
import com.milatro.app.TUICApplication;
import com.milatro.app.data.ShoreLoginAlert;
import com.milatro.app.data.coreinfo.CoreInfo;
import com.milatro.app.util.DurationUtils;
import com.milatro.app.util.ShipLoginHelper;
import com.milatro.app.util.session.SavedCredentials;
import com.milatro.app.util.text.SpanUtils;
import com.milatro.app.util.validator.InputValidators;
import com.milatro.app.ui.auth.model.LoginErrorBody;
import com.milatro.app.ui.auth.model.LoginLandBody;
import com.milatro.app.widget.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;
import rx.Observable;

public class LoginLandActivity extends Hilt_LoginLandActivity {

    private ScrollView scrollView;

    private TextView titleView;
    private TextView errorExplainedView;

    private TextView titleErrorView;

    private InputField firstNameField;
    private InputField lastNameField;
    private InputField processNumberField;

    private CheckBox stayLoggedInBox;

    /**
     * Read once in onCreate. It is used both to offer prefilling and, after a successful login, to
     * decide whether the save dialog is needed.
     */
    private SavedCredentials savedCredentials;

    private ViewGroup lockoutMask;
    private ViewGroup lockoutErrorContainer;

    private TextView lockoutTimeView;

    /**
     * Set by showError and reset by onRequestError. While it is true, onResume leaves the current
     * error display as it is instead of rechecking lockouts.
     */
    private boolean lockoutShown = false;

    private void fillCredentials(SavedCredentials credentials) {
        firstNameField.setText(credentials.getFirstName());
        lastNameField.setText(credentials.getLastName());
        processNumberField.setText(credentials.getProcessNumber());
    }

    /**
     * Fills the fields from the saved credentials. It returns Unit so that it fits the callback
     * type it is assigned to.
     */
    private Unit restoreSavedCredentials() {
        fillCredentials(savedCredentials);
        return Unit.INSTANCE;
    }

    /**
     * Runs when the save dialog's first callback fires. It stores the entered credentials and the
     * debark date from the login result; dialog and which are not used.
     */
    private void saveCredentialsAndContinue(SavedCredentials credentials,
                                            CoreInfo coreInfo,
                                            DialogInterface dialog, int which) {
        authPrefs.saveCredentials(credentials);
        authPrefs.saveDebarkDate(coreInfo.getDebarkDateFull());
    }

    /**
     * Cancelling the save dialog closes the screen without storing anything.
     */
    private void finishOnCancel(DialogInterface dialog) {
        finish();
    }

    /**
     * resume chooses between the normal title (screen reopened) and the error title (right after a
     * failed request). locked chooses between the lockout text with its duration and the plain
     * error explanation.
     */
    private void showLastLockout(boolean resume, boolean locked, int duration) {
        titleView.setVisibility(resume ? View.VISIBLE : View.GONE);
        titleErrorView.setVisibility(resume ? View.GONE : View.VISIBLE);
        errorExplainedView.setVisibility(locked ? View.VISIBLE : View.GONE);

        if (locked) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The duration is both the plural quantity and the format argument, so in English a
            // value of 1 picks the singular form and 5 the plural, and each shows the number.
            String durationString =
                getResources().getQuantityString(
                    R.plurals.login_error_last_lockout_header_bold_subpart,
                    duration, duration);

            // The full header text, its duration substring and R.font.tuibold are passed together
            // to SpanUtils, which builds the spanned text in ssb.
            SpanUtils.appendWithFont(this,
                ssb, getString(resume ?
                        R.string.login_error_last_lockout_header_reload :
                        R.string.login_error_last_lockout_header,
                    durationString),
                durationString,
                R.font.tuibold);

            errorExplainedView.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            errorExplainedView.setText(R.string.login_error_explained);
        }
    }

    private void checkLastLockout() {
        long lockoutUntil = lockoutPrefs.getLastCredentialsLockoutUntil();
        int remainingSeconds = 0;
        // A stored value of 0 or less is treated as no lockout, and remainingUntil is not called.
        if (lockoutUntil > 0) {
            remainingSeconds =
                DurationUtils.remainingUntil(lockoutUntil);
        }
        // Called with resume true, so even without a lockout the normal title replaces any error
        // title.
        showLastLockout(true, remainingSeconds > 0, remainingSeconds);
    }

    private void showAnyLockout(boolean locked, int duration) {
        // Exactly one of the two views is visible: the mask while unlocked, and the lockout error
        // container while locked.
        lockoutMask.setVisibility(locked ? View.GONE : View.VISIBLE);
        lockoutErrorContainer.setVisibility(locked ? View.VISIBLE : View.GONE);

        if (locked) {
            String durationString =
                getResources().getQuantityString(
                    R.plurals.login_error_any_lockout_time, duration, duration);

            lockoutTimeView.setText(durationString);
        }
    }

    /**
     * Updates the lockout views and returns whether the any-credentials lockout is still running,
     * so onResume can skip the last-credentials check.
     */
    private boolean checkAnyLockout() {
        long lockoutUntil = lockoutPrefs.getAnyCredentialsLockoutUntil();
        int remainingSeconds = 0;
        if (lockoutUntil > 0) {
            remainingSeconds =
                DurationUtils.remainingUntil(lockoutUntil);
        }
        boolean locked = remainingSeconds > 0;
        showAnyLockout(locked, remainingSeconds);
        return locked;
    }

    @Override
    protected Observable<Response<Void>> createRequest(String token) {
        // Long.parseLong throws NumberFormatException for empty text, non-digit text or a value
        // beyond the long range, so the process number must already be a valid number when this
        // runs.
        LoginLandBody loginBoby = new LoginLandBody(firstNameField.getText(),
            lastNameField.getText(), Long.parseLong(processNumberField.getText()),
            stayLoggedInBox.isChecked());
        return authService.loginLand(token, loginBoby);
    }

    @Override
    protected boolean validateInput() {
        // Combining the results with the non-short-circuit & makes every field validate and mark
        // its own error.
        boolean validFirstname = firstNameField.validate();
        boolean validLastname = lastNameField.validate();
        boolean validProcessNumber = processNumberField.validate();
        return validFirstname & validLastname & validProcessNumber;
    }

    @Override
    protected void submit() {
        attemptLogin();
    }

    @Override
    protected void onRequestSuccess(CoreInfo coreInfo) {
        lockoutPrefs.clearLockout();
        String firstName = firstNameField.getText();
        String lastName = lastNameField.getText();
        String processNumber = processNumberField.getText();
        // The result is set before any dialog, so it holds whichever way the screen later
        // finishes.
        setResult(RESULT_OK);

        SavedCredentials credentials = new SavedCredentials(firstName,
            lastName, processNumber);

        // For example, saved process number "123" and entered "124" with the same names differ, so
        // the save dialog appears; identical entries finish at once.
        if (!credentials.equals(savedCredentials)) {
            showSaveCredentialsDialog((dialog, which) -> saveCredentialsAndContinue(credentials,
                coreInfo, dialog, which),
                dialog -> finishOnCancel(dialog));
        } else {
            finish();
        }
    }

    @Override
    protected void showError(boolean show) {
        int titleVis = show ? View.GONE : View.VISIBLE;
        int errorVis = show ? View.VISIBLE : View.GONE;
        titleView.setVisibility(titleVis);
        errorExplainedView.setVisibility(errorVis);
        titleErrorView.setVisibility(errorVis);
        // The explanation is reset here because showLastLockout may have replaced it with a
        // lockout message.
        errorExplainedView.setText(R.string.login_error_explained);
        if (show) {
            scrollView.smoothScrollTo(0, 0);
        }
        // Marks that an error is on screen, so onResume does not overwrite it.
        lockoutShown = true;
    }

    @Override
    protected void onRequestError(LoginErrorBody errorBody) {
        lockoutShown = false;

        // Storing each timestamp lets onResume rebuild the lockout display later; any other
        // lockout type only resets lockoutShown.
        switch (errorBody.getLockoutType()) {
            case LAST_CREDENTIALS_LOCKOUT:
                lockoutPrefs.setLastCredentialsLockoutUntil(errorBody.getLockoutUntilTimestamp());
                // resume is false here, so the error title is shown in place of the normal title.
                showLastLockout(false, true,
                    DurationUtils.remainingUntil(errorBody.getLockoutUntilTimestamp()));
                break;
            case ANY_CREDENTIALS_LOCKOUT:
                lockoutPrefs.setAnyCredentialsLockoutUntil(errorBody.getLockoutUntilTimestamp());
                showAnyLockout(true,
                    DurationUtils.remainingUntil(errorBody.getLockoutUntilTimestamp()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.login_land);

        View appBar = findViewById(R.id.app_bar);
        if (appBar != null) {
            TextView appBarTitle =
                appBar.findViewById(R.id.app_bar_process_title_tv);
            appBarTitle.setText(R.string.login_title);

            View appBarBackButton =
                appBar.findViewById(R.id.app_bar_process_action_left_iv);
            // left back is always enabled
            appBarBackButton.setVisibility(View.VISIBLE);
            appBarBackButton.setOnClickListener(this);
        }

        titleView = findViewById(R.id.login_tv_title);
        titleErrorView = findViewById(R.id.login_tv_title_error);
        errorExplainedView = findViewById(R.id.login_tv_error_explained);

        firstNameField = findViewById(R.id.login_input_firstname);
        if (firstNameField != null) {
            firstNameField.setValidator(InputValidators.NAME);
        }
        lastNameField = findViewById(R.id.login_input_lastname);
        if (lastNameField != null) {
            lastNameField.setValidator(InputValidators.NAME);
        }
        processNumberField = findViewById(R.id.login_input_process_number);
        if (processNumberField != null) {
            processNumberField.setValidator(InputValidators.NUMBER);
        }

        stayLoggedInBox = findViewById(R.id.login_cb_stay_logged_in);

        scrollView = findViewById(R.id.login_sv);

        lockoutMask = findViewById(R.id.login_ll_mask);
        lockoutErrorContainer = findViewById(R.id.login_ll_error_lockout);

        lockoutTimeView = findViewById(R.id.login_tv_error_lockout_time);
        ((TUICApplication) getApplication()).getTracker().trackPage(getString(
            R.string.tracking_login));

        // When the shore login alert is enabled in the app config, the header alert shows its
        // headline and text in white, with a white-tinted exclamation icon on the left of the
        // headline.
        ShoreLoginAlert loginAlert = appConfig.getConfig().getShoreLoginAlert();
        if (loginAlert.getShow()) {
            View headerAlertContainer = findViewById(R.id.login_ll_header_alert);
            headerAlertContainer.setVisibility(View.VISIBLE);
            TextView headerAlertTitle = findViewById(
                R.id.headerAlertTitleTv);
            headerAlertTitle.setText(loginAlert.getHeadline());
            int alertTextColor = ContextCompat.getColor(this, R.color.white);
            headerAlertTitle.setTextColor(alertTextColor);
            Drawable iconExclamation =
                ContextCompat.getDrawable(this, R.drawable.ic_exclamation);
            if (iconExclamation != null) {
                DrawableCompat.setTint(iconExclamation,
                    alertTextColor);
                headerAlertTitle.setCompoundDrawablesWithIntrinsicBounds(
                    iconExclamation, null, null, null);
            }
            TextView headerAlertTextTv =
                findViewById(R.id.headerAlertTextTv);
            headerAlertTextTv.setTextColor(alertTextColor);
            headerAlertTextTv.setText(loginAlert.getText());
        }

        savedCredentials = authPrefs.getSavedCredentials();
        if (savedCredentials != null) {
            // The same restore callback is given for both callback parameters of
            // offerSavedCredentials, so either path fills the form from savedCredentials.
            Function0<Unit> restoreCredentials = this::restoreSavedCredentials;
            ShipLoginHelper.offerSavedCredentials(this, restoreCredentials, restoreCredentials);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The any-credentials check runs only when no error is on screen. If it finds an active
        // lockout, the last-credentials check is skipped.
        if (lockoutShown || checkAnyLockout()) {
            return;
        }
        checkLastLockout();
    }
}
