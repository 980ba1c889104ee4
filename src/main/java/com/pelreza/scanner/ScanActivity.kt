/*
 * Runs the ML Kit document scanner and passes the scanned PDF back to whoever started this
 * activity. onCreate builds the scanner options (PDF output, gallery import allowed, full scanner
 * mode). It asks the scanner client for a start IntentSender and launches it through
 * scannerLauncher. The launcher callback reads the PDF result, returns its URI under the
 * "result_uri" extra with RESULT_OK and finishes. A cancelled scan, or a failure to get the start
 * intent, just finishes. scannerEmpty records whether a PDF came back.
 */
package com.pelreza.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_PDF
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.SCANNER_MODE_FULL
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult

class ScanActivity : ComponentActivity() {
    var scannerEmpty = true
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> {
                    val result =
                        GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
                    // If a successful result carries no PDF, no result is set and the activity is
                    // not finished.
                    result?.pdf?.let { pdf ->
                        scannerEmpty = false;
                        val uri = pdf.uri
                        val returnIntent = Intent()
                        returnIntent.putExtra("result_uri", uri);
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }

                // Finishing without setResult leaves the caller with the default RESULT_CANCELED
                // and no data.
                RESULT_CANCELED -> {
                    scannerEmpty = true;
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // After a recreation the scan started by the first onCreate is still running. Returning
        // here avoids a second launch, and the launcher registered at construction still receives
        // that scan's result.
        if (savedInstanceState != null) return
        try {
            val options = GmsDocumentScannerOptions.Builder()
                .setResultFormats(
                    RESULT_FORMAT_PDF
                )
                .setGalleryImportAllowed(
                    true
                )
                .setScannerMode(
                    SCANNER_MODE_FULL
                )
                .build()
            val scanner = GmsDocumentScanning.getClient(options)
            scanner.getStartScanIntent(this)
                .addOnSuccessListener { intentSender ->
                    scannerLauncher
                        .launch(
                            IntentSenderRequest
                                .Builder(
                                    intentSender
                                )
                                .build()
                        )
                }
                .addOnFailureListener { _ ->
                    finish()
                }
        } catch (e: Exception) {
            // Only the option building and client setup can throw into this catch. In that case
            // the activity stays open with nothing launched.
            e.printStackTrace()
        }
    }

    companion object
}
