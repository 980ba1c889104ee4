/*
 * Downloads a file over HTTP and writes it to the app cache or to the public Downloads folder,
 * reporting percent progress through an RxJava Observable. Each public entry point builds an
 * Observable whose create block picks a destination by API level. On Android 10 and up it writes
 * through a content Uri, which is either a Uri passed in or a new MediaStore Downloads row. Below
 * that it writes to a File checked by resolveInDirectory. Every path fetches the body with
 * getResponseBody and copies it with writeOutStream, and because the HTTP call is synchronous, the
 * work runs on the subscribing thread.
 */
package com.pelreza.presentation.features.documentview

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import strings.StringTable
import com.pelreza.utils.toUri
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class FileDownloader {

    /**
     * One client serves every request. A connect over 10 s or a read stall over 20 s makes
     * execute() throw, which Observable.create reports as onError.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build()
    /**
     * The only error text used, shared by every path that gets a non-2xx response.
     */
    private val errorMessage = StringTable.getString(3973)

    /**
     * Copy chunk size, which also sets the progress granularity: at most one event per chunk read.
     */
    private val bufferLengthBytes = 4096

    /**
     * Returns false for a null uri, when DocumentFile cannot wrap it, or when the document does
     * not exist.
     */
    fun findDocument(context: Context, uri: Uri?): Boolean {
        uri?.let {
            val file = DocumentFile.fromSingleUri(context, uri)
            return file?.exists() ?: false
        }
        return false
    }

    /**
     * True selects the passed uri on API 29+ (the cache dir below it), and false selects public
     * Downloads. downloadProgress gets a null Uri on each progress step, then 100 with the final
     * Uri after onComplete.
     */
    fun download(cacheDocument: Boolean, context: Context, url: String, fileName: String, uri: Uri?, downloadProgress: (progress: Int, uri: Uri?) -> Unit) =
            download(if (cacheDocument) CACHE_DOWNLOAD_FILE_TYPE else DOWNLOAD_IN_DOWNLOADS_DIR_FILE_TYPE, context, url, fileName, uri, downloadProgress)

    private fun download(type: Int, context: Context, url: String, fileName: String, uri: Uri?, download: (progress: Int, uri: Uri?) -> Unit): Observable<Int> =
            Observable.create { emitter ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For the cache type on API 29+, the caller's uri is used as is and fileName
                    // is not used.
                    val fileUri = when (type) {
                        CACHE_DOWNLOAD_FILE_TYPE -> uri
                        DOWNLOAD_IN_DOWNLOADS_DIR_FILE_TYPE -> {
                            ContentValues().apply {
                                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                            }.let { extras -> context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, extras) }
                        }
                        else -> throw IllegalArgumentException("[FileDownloader] 1 Illegal type fir file downloader: $type")
                    }
                    // If the Uri is null (no uri passed, or insert returned null), the block
                    // returns without emitting any event.
                    fileUri?.let {
                        val responseBody = getResponseBody(url)
                        if (responseBody == null) {
                            emitter.onError(Throwable(errorMessage))
                        } else {
                            // If openOutputStream returns null, nothing is written, yet onComplete
                            // and the 100% callback still run.
                            responseBody.byteStream().use { inputStream ->
                                context.contentResolver.openOutputStream(it)?.use { outputStream ->
                                    writeOutStream(inputStream, outputStream, responseBody.contentLength(), emitter) { progress -> download(progress, null) }
                                }
                                // onComplete fires before the final callback, so subscribers see
                                // completion before the caller receives the Uri.
                                emitter.onComplete()
                                download(100, it)
                            }
                        }
                    }
                } else {
                    // Below API 29 the target is a plain File. mkdir creates only the Downloads
                    // folder itself, not missing parents.
                    val dirs = when (type) {
                        CACHE_DOWNLOAD_FILE_TYPE -> context.cacheDir
                        DOWNLOAD_IN_DOWNLOADS_DIR_FILE_TYPE ->
                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath).let { downloadsDir ->
                                if (!downloadsDir.exists()) downloadsDir.mkdir()
                                downloadsDir
                            }
                        else -> throw IllegalArgumentException("[FileDownloader] 2 Illegal type fir file downloader: $type")
                    }
                    // Throws before any network call if fileName escapes the chosen directory.
                    val file = resolveInDirectory(dirs, fileName)
                    val responseBody = getResponseBody(url)
                    if (responseBody == null) {
                        emitter.onError(Throwable(errorMessage))
                    } else {
                        responseBody.byteStream().use { inputStream ->
                            FileOutputStream(file).use { outputStream ->
                                writeOutStream(inputStream, outputStream, responseBody.contentLength(), emitter) { progress -> download(progress, null) }
                            }
                            emitter.onComplete()
                            download(100, file.toUri(context))
                        }
                    }
                }
            }

    /**
     * Always saves to public Downloads and reports progress only through the Observable.
     * onComplete runs after emitter.onComplete and is skipped when the response is not 2xx.
     */
    fun downloadWebDocument(fileName: String, url: String, context: Context, onComplete: () -> Unit) =
            Observable.create<Int> { emitter ->
                val contentResolver = context.contentResolver
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                        put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }.let { extras -> contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, extras) }?.let {
                        val responseBody = getResponseBody(url)
                        if (responseBody == null) {
                            emitter.onError(Throwable(errorMessage))
                        } else {
                            responseBody.byteStream().use { inputStream ->
                                contentResolver.openOutputStream(it)?.use { outputStream ->
                                    writeOutStream(inputStream, outputStream, responseBody.contentLength(), emitter)
                                }
                                emitter.onComplete()
                                onComplete()
                            }
                        }
                    }
                } else {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .let { File(it.absolutePath) }
                            .let { downloadsDir ->
                                if (!downloadsDir.exists()) downloadsDir.mkdir()
                                downloadsDir
                            }.let { resolveInDirectory(it, fileName) }.let { file ->
                                val responseBody = getResponseBody(url)
                                if (responseBody == null) {
                                    emitter.onError(Throwable(errorMessage))
                                } else {
                                    responseBody.byteStream().use { inputStream ->
                                        FileOutputStream(file).use { outputStream ->
                                            writeOutStream(inputStream, outputStream, responseBody.contentLength(), emitter)
                                        }
                                        emitter.onComplete()
                                        onComplete()
                                    }
                                }
                            }
                }
            }

    /**
     * Canonical paths resolve '..' and symlinks, so 'a.pdf' maps into dir and passes, while
     * '../a.pdf' lands beside dir and throws. The appended separator keeps a sibling such as dirX
     * from matching dir.
     */
    private fun resolveInDirectory(dir: File, fileName: String): File {
        val file = File(dir, fileName)
        val dirPath = dir.canonicalPath
        if (!file.canonicalPath.startsWith(dirPath + File.separator)) {
            throw IllegalArgumentException("[FileDownloader] Illegal file name: $fileName")
        }
        return file
    }

    /**
     * Any 2xx code returns the body, which the caller then closes. Other codes close the response
     * and return null. Network failures throw rather than return null.
     */
    private fun getResponseBody(url: String): ResponseBody? {
        return okHttpClient.newCall(Request.Builder().url(url).build()).execute()
                .let { response -> response.body to response }
                .let { (body, response) -> if (response.code in 200..299) body else { response.close(); null } }
    }

    /**
     * Copies in bufferLengthBytes chunks, and the default no-op callback lets callers rely on
     * onNext alone.
     */
    private fun writeOutStream(stream: InputStream, outputStream: OutputStream, responseBodyLength: Long, emitter: ObservableEmitter<Int>, download: (progress: Int) -> Unit = {}) {
        val data = ByteArray(bufferLengthBytes)
        var count: Int
        var total = 0
        // read returns -1 at end of stream, which ends the loop, while a 0-byte read just loops
        // again.
        count = stream.read(data)
        while (count >= 0) {
            outputStream.write(data, 0, count)
            total += count
            count = stream.read(data)
            // Progress as a percentage of the expected content length
            if (responseBodyLength > 0) ((total.toFloat() / responseBodyLength) * 100).toInt().let { progress ->
                download(progress)
                // The callback runs before onNext. With a length of 10000 and full 4096-byte
                // reads, totals 4096, 8192 and 10000 give 40, 81 and 100. A length of -1 (unknown)
                // emits nothing.
                emitter.onNext(progress)
            }
        }
        // Both streams are flushed and closed here, and the callers' use blocks close the same
        // streams again afterward.
        outputStream.flush()
        outputStream.close()
        stream.close()
    }

    /**
     * Only these two values reach the private download, and any other value throws
     * IllegalArgumentException.
     */
    companion object {
        // Download targets: app cache directory or the public Downloads directory
        private const val CACHE_DOWNLOAD_FILE_TYPE = 17
        private const val DOWNLOAD_IN_DOWNLOADS_DIR_FILE_TYPE = 18
    }
}
