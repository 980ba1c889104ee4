/*
 * Hands a WebView download to the system DownloadManager and saves it in the public Downloads
 * folder. The file name is guessed from the URL, Content-Disposition and MIME type. The WebView's
 * cookies and user agent are forwarded, so the request carries the same session as the page.
 */
package com.pelreza.presentation.features.validation

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil

class WebviewDownloadListener(
    private val ctx: Context
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType(mimeType)

        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        // pass the WebView session cookies on to the download
        val cookies = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("cookie", cookies)
        request.addRequestHeader("User-Agent", userAgent)
        request.setTitle(fileName)
        request.setDescription(fileName)
        // The media-scanner call is deprecated from Android Q on, so it is made only on older
        // releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            request.allowScanningByMediaScanner()
        }
        request.setAllowedOverMetered(true)
        // The guessed name also serves as the notification title and description, and the
        // notification stays visible after the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // If the service lookup yields null, the request is not queued and nothing is reported.
        val downloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.enqueue(request)
    }
}
