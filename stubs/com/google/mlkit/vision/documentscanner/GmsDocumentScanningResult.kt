// Stand-in for ML Kit's document scanner result (see GmsDocumentScannerOptions).
package com.google.mlkit.vision.documentscanner

import android.content.Intent
import android.net.Uri

class GmsDocumentScanningResult private constructor(val pdf: Pdf?) {
    class Pdf(val uri: Uri, val pageCount: Int)

    companion object {
        internal const val EXTRA_PDF = "com.google.mlkit.vision.documentscanner.PDF"

        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? =
            intent?.getParcelableExtra<Uri>(EXTRA_PDF)?.let { GmsDocumentScanningResult(Pdf(it, 1)) }
    }
}
