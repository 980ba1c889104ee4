package com.pelreza.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's side of the system file picker (a device, not the app): its Downloads documents provider, which
 * serves each picked file behind the content Uri that the picker hands back to the app.
 */
internal class Downloads : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val file = file(uri)
        val values = mapOf(
            OpenableColumns.DISPLAY_NAME to file.name, OpenableColumns.SIZE to file.length(),
            Document.COLUMN_DOCUMENT_ID to uri.lastPathSegment, Document.COLUMN_MIME_TYPE to getType(uri),
            Document.COLUMN_LAST_MODIFIED to file.lastModified(), Document.COLUMN_FLAGS to 0
        )
        val columns = projection ?: values.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { values[it] }) }
    }

    override fun getType(uri: Uri) = when (file(uri).extension) {
        "pdf" -> "application/pdf"
        "asice", "bdoc" -> "application/vnd.etsi.asic-e+zip"
        "png" -> "image/png"
        else -> "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    private fun file(uri: Uri) = File(dir(), uri.lastPathSegment!!)

    companion object {
        private const val AUTHORITY = "com.android.providers.downloads.documents"

        private fun dir() = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "Download").apply { mkdirs() }

        /** Puts a file in Downloads; returns the Uri the picker hands back for it. */
        fun add(name: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(Downloads::class.java, AUTHORITY)
            File(dir(), name).writeBytes(bytes)
            return Uri.parse("content://$AUTHORITY/document/$name")
        }
    }
}
