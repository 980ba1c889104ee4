// Stand-in for ML Kit's document scanner (see GmsDocumentScannerOptions.java).
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GmsDocumentScanning {
    fun getClient(options: GmsDocumentScannerOptions) = GmsDocumentScanner(options)
}

class GmsDocumentScanner(private val options: GmsDocumentScannerOptions) {
    fun getStartScanIntent(activity: Activity): Task<IntentSender> = Tasks.forResult(
        PendingIntent.getActivity(
            activity, 0, Intent(activity, GmsDocumentScannerActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        ).intentSender
    )
}
