/*
 * Works out a byte array's MIME type from its leading bytes, maps MIME types to file extensions,
 * and downloads a URL into app-private storage before handing the file to FileSaveActivity. The
 * download runs on the IO dispatcher and streams the response into filesDir under the given name.
 * It then shows a toast on the main thread and starts FileSaveActivity with the MIME type and name
 * as extras and the file's Uri as data. Errors are logged and shown as a failure toast, not
 * rethrown.
 */
package com.milatro.app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.eyet.meinschiff.R
import com.milatro.app.activity.FileSaveActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Checks run in a fixed order and the first match is returned, so earlier entries win when
 * prefixes overlap. An empty array returns binary before any index is read, and every path returns
 * a non-null string.
 */
fun ByteArray.detectMimeType(): String? {
    if (this.isEmpty()) {
        return "application/octet-stream"
    }

    if (this.startsWithPrefix("%PDF".toByteArray())) return "application/pdf"
    if (this.startsWithPrefix(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()))) return "image/jpeg"
    if (this.startsWithPrefix(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))) return "image/png"
    if (this.startsWithPrefix("GIF87a".toByteArray()) || this.startsWithPrefix("GIF89a".toByteArray())) return "image/gif"
    if (this.startsWithPrefix(byteArrayOf(0x50, 0x4B, 0x03, 0x04))) return "application/zip"
    if (this.startsWithPrefix(byteArrayOf(0x52, 0x61, 0x72, 0x21, 0x1A, 0x07))) return "application/x-rar-compressed"
    if (this.startsWithPrefix(byteArrayOf(0x1F, 0x8B.toByte()))) return "application/gzip"
    if (this.startsWithPrefix(byteArrayOf(0x37, 0x7A, 0xBC.toByte(), 0xAF.toByte(), 0x27, 0x1C))) return "application/x-7z-compressed"
    // The size check keeps the slice 257..261 in range; those five bytes are read as text and
    // compared to ustar.
    if (this.size >= 262 && String(this.sliceArray(257..261)) == "ustar") return "application/x-tar"
    if (this.startsWithPrefix(byteArrayOf(0xFF.toByte(), 0xFB.toByte())) || this.startsWithPrefix("ID3".toByteArray())) return "audio/mpeg"
    if (this.startsWithPrefix("RIFF".toByteArray()) && this.sliceArray(8..11).startsWithPrefix("WAVE".toByteArray())) return "audio/wav"
    if (this.startsWithPrefix("OggS".toByteArray())) return "audio/ogg"
    if (this.startsWithPrefix(byteArrayOf(0xD0.toByte(), 0xCF.toByte(), 0x11, 0xE0.toByte(), 0xA1.toByte(), 0xB1.toByte(), 0x1A, 0xE1.toByte()))) return "application/msword"
    if (this.startsWithPrefix(byteArrayOf(0x50, 0x4B, 0x03, 0x04))) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    // Only the first byte is looked at, so anything starting with { or [ is called JSON without
    // parsing.
    if (this[0] == '{'.code.toByte() || this[0] == '['.code.toByte()) return "application/json"

    // Fallback: Check if content is valid text
    if (this.isTextContent()) return "text/plain"

    // Default to binary data
    return "application/octet-stream"
}

/**
 * An array shorter than the prefix gives false, and an empty prefix gives true.
 */
fun ByteArray.startsWithPrefix(prefix: ByteArray): Boolean {
    if (this.size < prefix.size) return false
    for (i in prefix.indices) {
        if (this[i] != prefix[i]) return false
    }
    return true
}

/**
 * Looks at no more than the first 100 bytes and passes only if each is 9 to 13 or 32 and up. A tab
 * (9) or newline (10) passes, but one 0 or 27 byte fails the whole check.
 */
fun ByteArray.isTextContent(): Boolean {
    val sampleSize = minOf(100, this.size)
    // Read unsigned, so UTF-8 bytes of non-ASCII text (0x80 and up) count as text.
    return (0 until sampleSize).all { (this[it].toInt() and 0xFF).let { byte -> byte >= 9 && !(byte in 14..31) } }
}

/**
 * The body runs on Dispatchers.IO, so this can be called from the main thread. An existing file
 * with the same name in filesDir is overwritten.
 */
suspend fun Context.downloadFileToInternalStorage(
    fileUrl: String,
    fileName: String,
    mimeType: String
) {
    // Perform download operation on a background thread
    withContext(Dispatchers.IO) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var connection: HttpURLConnection? = null

        try {
            // Create URL and open connection
            val url = URL(fileUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.connect()

            // Check for successful response
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 is thrown, so it gets the same log and failure toast
                // as a network error.
                throw Exception("Server returned HTTP ${connection.responseCode}")
            }

            // Prepare input/output streams
            inputStream = connection.inputStream
            val outputFile = File(filesDir, fileName)
            outputStream = FileOutputStream(outputFile)

            // Buffer for reading bytes from input to output
            val buffer = ByteArray(4096)
            var bytesRead: Int
            // read returns how many bytes it filled, up to 4096, or -1 at the end. Only that many
            // are written, so a last read of 1000 bytes writes exactly 1000.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.flush()

            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@downloadFileToInternalStorage,
                    R.string.downloading_file,
                    Toast.LENGTH_LONG
                ).show()
            }

            launchFileSaveActivity(mimeType, fileName, Uri.fromFile(outputFile))
        } catch (e: Exception) {
            // Handle exceptions
            Timber.e(e, "Error downloading file")
            // Errors from any step, from a bad URL to a failed write, end here, so the caller
            // never sees them.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@downloadFileToInternalStorage,
                    R.string.download_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
        } finally {
            // Cleanup resources
            try {
                inputStream?.close()
                outputStream?.close()
                connection?.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun Context.launchFileSaveActivity(mimeType: String, fileName: String, fileUri: Uri) {
    val intent = Intent(this, FileSaveActivity::class.java).apply {
        putExtra("mime_type", mimeType)
        putExtra("file_name", fileName)
        setData(fileUri)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Nötig, wenn der Kontext keine Activity ist
    }
    startActivity(intent)
}

/**
 * Returns the extension with its dot, an empty string for listed types with no extension, or null
 * for types not listed. For example, image/jpeg gives .jpg, video/mp4 gives an empty string, and
 * text/html gives null.
 */
fun getExtensionForMimeType(mimeType: String): String? {
    return when (mimeType) {
        "application/pdf" -> ".pdf"
        "image/jpeg" -> ".jpg"
        "image/png" -> ".png"
        "image/gif" -> ".gif"
        "application/zip" -> ".zip"
        "application/x-rar-compressed" -> ""
        "application/gzip" -> ""
        "application/x-7z-compressed" -> ""
        "application/x-tar" -> ""
        "audio/mpeg" -> ""
        "audio/wav" -> ".wav"
        "audio/ogg" -> ".ogg"
        "video/mp4" -> ""
        "application/msword" -> ".doc"
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> ""
        "application/json" -> ".json"
        "application/xml" -> ".xml"
        "text/plain" -> ".txt"
        "application/octet-stream" -> ".bin" // Standard für binär
        else -> null // Standard für unbekannte Typen
    }
}

/**
 * The authority is the package name plus .provider, which must match the declared FileProvider.
 * FileProvider throws IllegalArgumentException for files outside its configured paths.
 */
fun File.getFileUri(context: Context): Uri? {
    // Erzeuge eine Uri mit FileProvider
    return FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".provider",
        this
    )
}
