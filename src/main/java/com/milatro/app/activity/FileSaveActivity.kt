/*
 * Saves a content URI passed in the launching intent to a place the user picks with the system
 * document creator, then reports the outcome. onCreate registers the result launcher and reads the
 * file name and MIME type extras and the intent's data URI, finishing at once if any is missing.
 * It launches the create-document picker only on a fresh start. The picker's result goes to
 * copyFile, which streams the bytes across, shows a notification that opens the saved document and
 * finishes the activity whether or not the copy succeeded. A process-wide counter gives each
 * notification its own id.
 */
package com.milatro.app.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.eyet.meinschiff.R
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger

class FileSaveActivity : AppCompatActivity() {
    /**
     * Registered in onCreate on every creation, including after recreation, so a picker result
     * delivered to a recreated activity still reaches copyFile.
     */
    private lateinit var createDocumentLauncher: ActivityResultLauncher<Intent>
    private lateinit var localUri: Uri
    private lateinit var fileName: String
    private lateinit var mimeType: String

    companion object {
        /**
         * Shared by all instances in the process and starting at 1; getAndIncrement hands out 1,
         * 2, 3 and so on, so a later notification does not replace an earlier one.
         */
        private val notificationIdCounter = AtomicInteger(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration comes before the early returns because launchers must be registered before
        // the activity is started; a cancelled picker shows a toast and closes the activity.
        createDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Uri? = result.data?.data
                if (data != null) {
                    copyFile(localUri, data)
                }
            } else {
                val message = getString(R.string.file_save_cancelled)
                Toast.makeText(this@FileSaveActivity, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        // Each of the three inputs is required; a missing one finishes the activity before the
        // picker is ever shown.
        val fileName = intent.getStringExtra("file_name")
        if (fileName == null) {
            finish()
            return
        }
        this.fileName = fileName

        val mimeType = intent.getStringExtra("mime_type")
        if (mimeType == null) {
            finish()
            return
        }
        this.mimeType = mimeType

        val uri = intent?.data
        if (uri == null) {
            finish()
            return
        }
        localUri = uri

        // Skipped when restoring state, since the picker launched by the first instance is still
        // pending and its result arrives through the launcher registered above.
        if (savedInstanceState == null) {
            createDocumentLauncher.launch(createFileIntent())
        }
    }

    /**
     * Channels exist only from API 26, so older versions skip this entirely; the channel is
     * created on first use and reused by every later notification.
     */
    private fun createNotificationChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channelName = context.getString(R.string.download_channel_name)
                val channelDescription = context.getString(R.string.download_channel_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.description = channelDescription
                notificationManager.createNotificationChannel(channel)
            } else {
                Timber.d("Notification channel $channelId already exists")
            }
        }
    }

    private fun createFileIntent(): Intent {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams,
        // EXTRA_TITLE prefills the suggested name, and type sets the MIME type of the new
        // document.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_TITLE, fileName)
            type = mimeType
        }
        return intent
    }

    /**
     * Both streams are closed by use even when a read or write throws; if either resolver call
     * returns null, the copy, notification and success toast are skipped, yet the finally block
     * still finishes the activity.
     */
    private fun copyFile(sourceUri: Uri, destinationUri: Uri) {
        try {
            contentResolver.openInputStream(sourceUri)?.use { inputStream: InputStream ->
                contentResolver.openOutputStream(destinationUri)?.use { outputStream: OutputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int

                    // read may fill less than the buffer, so only length bytes are written: a
                    // 2500-byte source is copied as 1024, 1024 and 452 bytes before read returns
                    // -1.
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }

                    // Reached only when the whole source was copied without an IOException.
                    showDownloadNotification(this, destinationUri, fileName, mimeType)

                    val message = getString(R.string.file_saved_successfully)
                    Toast.makeText(this@FileSaveActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; the error toast replaces the success path and the
            // finally block still closes the activity.
            Timber.e(e, "Error saving file")
            val message = getString(R.string.download_failed)
            Toast.makeText(this@FileSaveActivity, message, Toast.LENGTH_SHORT).show()
        } finally {
            finish()
        }
    }

    private fun showDownloadNotification(
        context: Context,
        destinationUri: Uri,
        fileName: String,
        mimeType: String
    ) {
        val uniqueNotificationId = notificationIdCounter.getAndIncrement()
        val channelId = "download_channel"
        createNotificationChannel(context, channelId)

        // Taken before the view intent is built so the app keeps access to the saved document
        // after this activity finishes; the intent's read grant passes access on to whichever app
        // opens it.
        persistUriPermission(context, destinationUri)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(destinationUri, mimeType)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Request code 0 is used for every call, and a mutability flag such as FLAG_IMMUTABLE is
        // required from API 31.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId).setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.download_complete))
                .setContentText(context.getString(R.string.file_downloaded, fileName))
                .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

        // From API 33 posting needs the runtime POST_NOTIFICATIONS permission; without it the
        // notification is dropped with only a warning, though the file is already saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(context)
                    .notify(uniqueNotificationId, notificationBuilder.build())
            } else {
                Timber.w("Notification permission not granted.")
            }
        } else {
            NotificationManagerCompat.from(context)
                .notify(uniqueNotificationId, notificationBuilder.build())
        }
    }

    private fun persistUriPermission(context: Context, uri: Uri) {
        val resolver = context.contentResolver
        val takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // Persistable grants apply only to document URIs such as the one the create-document
        // picker returns; a SecurityException from a grant that cannot be persisted is logged and
        // ignored.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            try {
                resolver.takePersistableUriPermission(uri, takeFlags)
            } catch (ex: SecurityException) {
                Timber.e(ex, "Error taking persistable URI permission for $fileName")
            }
        } else {
            Timber.d("Persistable permissions not supported for this URI: $uri")
        }
    }
}
