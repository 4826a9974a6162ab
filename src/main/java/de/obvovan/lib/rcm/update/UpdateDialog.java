/*
 * Builds a non-cancelable AlertDialog that announces an AppUpdate in one of two modes. End-of-life
 * mode applies when the device SDK level is below minSdkVersion and end-of-life texts exist;
 * otherwise the normal update mode is used. Title, text and button labels come from the
 * LocalizedString chosen for the locale, and string resources fill any that are empty. The
 * positive button opens a URL and then runs the close action. The negative button closes the app
 * in end-of-life mode or calls the skip listener for recommended updates; mandatory and ignored
 * updates get no negative button.
 */
package de.obvovan.lib.rcm.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import de.obvovan.lib.rcm.R;

import java.util.Locale;

public final class UpdateDialog {

    public static AlertDialog createDialog(final Activity activity, AppUpdate appUpdate, DialogInterface.OnClickListener skipUpdateOnClickListener) {
        // activity::finish is the close action, so opening the link or pressing exit finishes the
        // activity; the default locale picks the texts.
        return buildDialog(activity, appUpdate, activity::finish, skipUpdateOnClickListener, Locale.getDefault());
    }

    public static AlertDialog buildDialog(final Context context, AppUpdate appUpdate, final AppCloseAction closeAction, DialogInterface.OnClickListener skipUpdateOnClickListener, Locale locale) {
        AppUpdate.LocalizedString endOfLifeString = appUpdate.getEndOfLifeString(locale);
        String weblink = appUpdate.getWeblink();
        // Example: minSdkVersion 26 on a level-24 device with end-of-life texts gives end-of-life
        // mode; without such texts the normal update dialog is shown.
        boolean appInEndOfLife = appUpdate.getMinSdkVersion() > Build.VERSION.SDK_INT && endOfLifeString != null;
        AppUpdate.LocalizedString localizedString;
        String url;
        String title;
        String text = null;
        String positiveButtonText = null;
        String negativeButtonText = null;
        if (appInEndOfLife) {
            // End-of-life mode drops the store URL; a link comes back only through the weblink
            // branch below.
            url = null;
            localizedString = endOfLifeString;
        } else {
            localizedString = appUpdate.getLocalizedString(locale);
            url = appUpdate.getUrl();
        }

        if (localizedString != null) {
            title = localizedString.getTitle();
            text = localizedString.getText();
            if (!appInEndOfLife) {
                AppUpdate.LocalizedString.Option option = localizedString.getUpdateOption();
                if (option != null) {
                    positiveButtonText = option.getTitle();
                }
            } else {
                AppUpdate.LocalizedString.Option option = localizedString.getWeblinkOption();
                // Both are required: an option without a weblink, or a weblink without an option,
                // leaves url null and adds no positive button.
                if (option != null && weblink != null) {
                    url = weblink;
                    positiveButtonText = option.getTitle();
                }
            }
            AppUpdate.LocalizedString.Option option = localizedString.getNeutralOption();
            if (option != null) {
                negativeButtonText = option.getTitle();
            }
        } else {
            // With no localized entry the title stays null, unless end-of-life mode fills in the
            // default below.
            title = null;
        }
        if (appInEndOfLife && TextUtils.isEmpty(title)) {
            title = context.getString(R.string.rcm_android_endoflife_dialog_default_title);
        }
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.rcm_android_update_dialog_default_description);
        }
        if (TextUtils.isEmpty(positiveButtonText)) {
            // The default label is filled in even when url is null, in which case it is never
            // shown.
            positiveButtonText = context.getString(R.string.rcm_android_update_open_store);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside touches cannot dismiss the dialog.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(text);
        final Uri uriUrl;
        if (url != null) {
            uriUrl = Uri.parse(url);
            builder.setPositiveButton(positiveButtonText, (dialog, which) -> openLinkAndClose(uriUrl, context, closeAction, dialog, which));
        }

        if (appInEndOfLife) {
            // With neither a neutral option nor a link, an exit button is added, so an end-of-life
            // dialog always has at least one button.
            if (TextUtils.isEmpty(negativeButtonText) && url == null) {
                negativeButtonText = context.getString(R.string.rcm_android_update_exit);
            }
            if (!TextUtils.isEmpty(negativeButtonText)) {
                builder.setNegativeButton(negativeButtonText, (dialog, which) -> runCloseAction(closeAction, dialog, which));
            }
        } else if ("recommended".equals(appUpdate.getUpdateType())) {
            if (TextUtils.isEmpty(negativeButtonText)) {
                negativeButtonText = context.getString(R.string.rcm_android_update_skip);
            }
            // The skip listener is passed straight through; no close action follows it.
            builder.setNegativeButton(negativeButtonText, skipUpdateOnClickListener);
        }
        return builder.create();
    }

    private static void runCloseAction(AppCloseAction closeAction, DialogInterface dialog, int which) {
        // Runs the close action for any negative click, whichever button was pressed.
        closeAction.onClose();
    }

    private static void openLinkAndClose(Uri url, Context context, AppCloseAction closeAction, DialogInterface dialog, int which) {
        // If no app can handle the URL, startActivity throws and the close action is not reached.
        context.startActivity(new Intent(Intent.ACTION_VIEW, url));
        closeAction.onClose();
    }

    public interface AppCloseAction {
        void onClose();
    }
}
