/*
 * Bridges page JavaScript in a WebView to native actions: saving a base64 data URL as a file and
 * opening links in the external browser. Both entry points first ask their gate lambda, which is
 * evaluated on every call, and return silently when it says no. A saved blob is typed by sniffing
 * its decoded bytes, written to one fixed cache file per extension, then handed to the file-save
 * activity under a timestamped name.
 */
package com.milatro.app.fragment.helper

import android.content.Context
import android.webkit.JavascriptInterface
import com.milatro.app.ui.common.customtabs.CustomTabs.openInBrowser
import com.milatro.app.util.detectMimeType
import com.milatro.app.util.getExtensionForMimeType
import com.milatro.app.util.getFileUri
import com.milatro.app.util.launchFileSaveActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import timber.log.Timber

class BlobInterface(
    private val context: Context,
    private val mayOpenLinks: () -> Boolean,
    private val maySaveBlob: () -> Boolean,
) {

    @OptIn(ExperimentalEncodingApi::class)
    @JavascriptInterface
    fun receiveBase64Blob(base64Blob: String) {
        if (!maySaveBlob()) return
        // A data URL like data:<type>;base64,<payload> splits at the comma, so index 1 is the
        // payload.
        val cleanData = base64Blob.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val base64Data = cleanData[1]
        val bytes = Base64.decode(base64Data)

        val mimeType = bytes.detectMimeType().orEmpty()
        Timber.d("Detected MIME type: $mimeType")

        val extension = getExtensionForMimeType(mimeType)
        if (extension == null) {
            Timber.w("Unsupported MIME type: $mimeType")
            return
        }

        try {
            // The cache file name depends only on the extension, so each save overwrites the
            // previous one of that type.
            val file = File(context.cacheDir, "downloaded$extension")
            val fileUri = file.getFileUri(context) ?: throw IllegalArgumentException("File URI is null")
            FileOutputStream(file).use { outputStream -> outputStream.write(bytes) }
            context.launchFileSaveActivity(mimeType, buildDownloadFileName(extension), fileUri)
        } catch (e: IOException) {
            Timber.e(e, "Cannot parse blob")
        }
    }

    private fun buildDownloadFileName(extension: String): String {
        return "downloaded_${timestampFormat.format(Date())}$extension"
    }

    @JavascriptInterface
    fun openLinkInExternalBrowser(url: String) {
        if (!mayOpenLinks()) return
        try {
            context.openInBrowser(url)
        } catch (e: Exception) {
            Timber.e(e, "Error opening link: $url")
        }
    }

}
