/*
 * Hands files and mail off to other apps. It opens a chooser of installed mail apps, decides from
 * extension and MIME type whether a file can be viewed here or by another app, and starts a share
 * chooser for a document URI. findMime feeds canViewInApp, which checkIfFileCanBeOpened tries
 * before it queries the package manager.
 */
package com.pelreza.utils

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.pelreza.presentation.features.splashscreen.ActionsSplashActivity
import java.io.File
import java.net.URLConnection
import java.util.Locale
import app.strings.j_2

fun Context.openMailbox(chooserTitle: String, onError: () -> Unit) {
    val appContext = applicationContext

    // Finds apps that handle mailto: URIs; when there are none, only onError runs and nothing is
    // started.
    val baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
    val mailboxes = appContext.packageManager.queryIntentActivities(baseIntent, 0)
    if (mailboxes.isNotEmpty()) {
        // The chooser wraps the first mail app's launch intent, and every mail app found is added
        // as an extra initial choice.
        val intent = Intent.createChooser(appContext.packageManager.getLaunchIntentForPackage(mailboxes.first().activityInfo.packageName), chooserTitle)
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, mailboxes.toLabeledIntentArray(appContext.packageManager))
        // NEW_TASK lets the receiver Context start the chooser even when it is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        onError()
    }
}

private fun List<ResolveInfo>.toLabeledIntentArray(manager: PackageManager): Array<LabeledIntent> {
    val labeledIntents = map {
        val packageName = it.activityInfo.packageName
        // Each entry launches its package and carries the label and icon the package manager
        // reports.
        LabeledIntent(manager.getLaunchIntentForPackage(packageName), packageName, it.loadLabel(manager), it.icon)
    }
    return labeledIntents.toTypedArray()
}

/**
 * Checks if the file at this path can be opened and viewed
 */
fun String?.canViewInApp(): Boolean {
    if (this == null)
        return false
    // An unknown extension gives a null MIME type and so false.
    return findMime()?.let { it.contains(j_2.a(1667)) || it.contains("jpeg") || it.contains("png") || it.contains("pdf") }
        ?: return false
}

fun String?.findMime(): String? {
    // Looks up the lowercased text after the last dot, so "Scan.PDF" looks up "pdf"; a name
    // without a dot is looked up whole.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(this?.substringAfterLast(".")?.lowercase(Locale.getDefault()))
}

fun checkIfFileCanBeOpened(context: Context?, fileName: String?, mime: String? = null): Boolean {
    if (fileName == null)
        return false
    if (fileName.canViewInApp())
        return true
    val fileType = fileName.substringAfterLast(".").lowercase(Locale.getDefault())
    val mimeType = mime ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)
    if (mimeType == null)
        return false
    val intent = Intent(Intent.ACTION_VIEW)
    // Empty data with a type makes the query match on MIME type alone.
    intent.setDataAndType(Uri.EMPTY, mimeType)
    val matches = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context?.packageManager?.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        context?.packageManager?.queryIntentActivities(intent, 0)
    }
    return when {
        matches == null -> false
        mimeType.contains("pdf") -> true
        // && binds tighter than ||, so this is false for no handler or for exactly one handler
        // that is ActionsSplashActivity; PDFs have already returned true whatever the count.
        matches.size == 0 || matches.size == 1 && matches.first().activityInfo.name == ActionsSplashActivity::class.java.canonicalName -> false
        else -> true
    }
}

fun shareDocument(activity: FragmentActivity?, docUri: Uri?, docType: String?) {
    activity?.let {
        var mimeType = docType
        // With no given type, it is guessed from the URI path's file name, and the guess can be
        // null.
        if (mimeType.isNullOrEmpty()) {
            val docName = docUri?.path?.let { p -> File(p).name }
            mimeType = URLConnection.guessContentTypeFromName(docName)
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = mimeType
        shareIntent.putExtra(Intent.EXTRA_STREAM, docUri)
        // Lets the receiving app read and write the shared URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share Document"
            )
        )
    }
}
