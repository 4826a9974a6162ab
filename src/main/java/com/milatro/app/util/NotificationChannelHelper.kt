/*
 * Works out whether notifications are muted, records that on the analytics object, and asks the
 * user for notification permission. updateNotificationStatus registers the default channel, reads
 * it back and combines its importance with the app-level switch. requestNotificationPermission and
 * showPermissionDialog only launch the request through a launcher the caller owns. The result is
 * handled in that launcher's callback, outside this object. The wasAskedForNotificationPermission
 * setting makes sure the user is prompted at most once from requestNotificationPermission.
 */
package com.milatro.app.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.eyet.meinschiff.R
import com.milatro.app.TUICApplication
import com.milatro.app.config.ConfigSettings
import com.milatro.app.settings.AppSettings

object NotificationChannelHelper {
    /**
     * Creating a channel whose id already exists does not reset the importance the user chose.
     * Reading the channel back therefore returns the user's current setting, not the importance
     * passed in.
     */
    private fun createChannel(
        notificationManager: NotificationManager,
        notificationChannel: NotificationChannel
    ): NotificationChannel {
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationManager.getNotificationChannel(notificationChannel.id)
    }

    /**
     * True from API 33 on, where POST_NOTIFICATIONS is a runtime permission.
     */
    fun requiresNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Below API 33 this reads the app-level switch. From API 33 it checks only the permission
     * grant and ignores the state of any channel.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        return if (!requiresNotificationPermission()) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun updateNotificationStatus(context: Context) {
        var notificationStatus = false
        // Before API 26 there are no channels, so only the app-level switch decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationStatus = !areNotificationsEnabled(context)
        } else {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val defaultNotificationChannelId =
                context.getString(R.string.notification_channel_default_id)
            val defaultNotificationChannelName =
                context.getString(R.string.notification_channel_default_name)
            val defaultNotificationChannel: NotificationChannel
            defaultNotificationChannel = createChannel(
                notificationManager, NotificationChannel(
                    defaultNotificationChannelId,
                    defaultNotificationChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            // Muted means the user set the default channel to IMPORTANCE_NONE or turned off
            // notifications for the whole app.
            notificationStatus =
                (defaultNotificationChannel.importance == NotificationManager.IMPORTANCE_NONE || !notificationManager.areNotificationsEnabled())
            // Runs on every update, so the call-current channel is removed each time the status is
            // refreshed.
            notificationManager.deleteNotificationChannel(context.getString(R.string.notification_channel_call_current_id))
        }
        // true means muted, so the value is the reverse of "enabled".
        TUICApplication.getAnalytics().isChannelMuted = notificationStatus
    }

    /**
     * If the permission is granted, this sets the flag and refreshes the status. If not, it acts
     * only while the user has not been asked yet: on API 33+ it prompts, and older versions just set
     * the flag.
     */
    fun requestNotificationPermission(
        activity: Activity,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        val appSettings: AppSettings = ConfigSettings.getInstance().appSettings
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            appSettings.wasAskedForNotificationPermission = true
            updateNotificationStatus(activity)
        } else {
            if (!appSettings.wasAskedForNotificationPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This path does not set wasAskedForNotificationPermission; the code only
                    // writes it in the granted branch and the pre-33 branch.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    appSettings.wasAskedForNotificationPermission = true
                }
            }
        }
    }

    /**
     * From API 33 a dialog that cannot be cancelled offers two choices. The positive button
     * launches the request without calling callback, and the negative button calls callback. Below
     * API 33 callback runs at once with no dialog.
     */
    fun showPermissionDialog(
        activity: Activity,
        requestPermissionLauncher: ActivityResultLauncher<String>, callback: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val builder = AlertDialog.Builder(activity)
            builder
                .setCancelable(false)
                .setTitle(R.string.dialog_permission_title)
                .setMessage(R.string.dialog_permission_text)
                .setPositiveButton(R.string.dialog_permission_set_permission) { _: DialogInterface?, _: Int ->
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
                .setNegativeButton(R.string.dialog_permission_continue) { _: DialogInterface?, _: Int ->
                    callback()
                }
                .create().show()
        } else callback()
    }
}
