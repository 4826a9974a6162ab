/*
 * Feeds BlobInterface base64 data URLs whose header always says application/octet-stream, and
 * checks that it starts FileSaveActivity with the type worked out from the bytes. The test then
 * checks that FileSaveActivity asks for a place with ACTION_CREATE_DOCUMENT of that type and
 * copies the bytes to the Uri it gets back. Each saved file also posts a notification, three in
 * all.
 */
package com.milatro.app.fragment.helper

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.milatro.app.activity.FileSaveActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BlobInterfaceTest {
    private val app = RuntimeEnvironment.getApplication()

    // A page's blob comes in as a data URL whose header says nothing useful; the type comes from the bytes.
    @Test
    fun pdfPngAndTextBlobsAreSavedWithTheirTypeThroughTheSystemSaveDialog() {
        // Without this permission the notifications counted at the end would not be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val pdf = "%PDF-1.7\n1 0 obj << /Type /Catalog >> endobj\n%%EOF".toByteArray()
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 0x49, 0x48, 0x44, 0x52)
        val text = "Grüße von Bord\n".toByteArray()

        // A new BlobInterface for each blob; the data URL header is the same every time, so only
        // the content can set the expected type.
        listOf(Triple(pdf, "application/pdf", "reiseplan.pdf"), Triple(png, "image/png", "bordkarte.png"), Triple(text, "text/plain", "gruss.txt")).forEach { (bytes, type, chosen) ->
            BlobInterface(app, { true }) { true }.receiveBase64Blob("data:application/octet-stream;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))

            val save = shadowOf(app).nextStartedActivity
            assertEquals(FileSaveActivity::class.java.name, save.component!!.className)
            assertEquals(type, save.getStringExtra("mime_type"))
            // The save screen is built from the very intent BlobInterface started.
            val activity = Robolectric.buildActivity(FileSaveActivity::class.java, save).setup().get()
            val ask = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, ask.intent.action)
            assertEquals(type, ask.intent.type)

            // The user picks a place; the file is copied there.
            val target = File(app.filesDir, chosen)
            // Returning a file Uri as the picker's result makes the activity write the bytes
            // there, which the next line compares byte for byte.
            shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
            assertArrayEquals(bytes, target.readBytes())
        }
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One notification for each of the three saved files.
        assertEquals(3, shadowOf(notifications).allNotifications.size)
    }
}
