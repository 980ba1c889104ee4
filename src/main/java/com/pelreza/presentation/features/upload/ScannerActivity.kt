/*
 * Runs a document scanner screen on top of the library's ScanActivity. It is configured from the
 * launching intent's extras and reports back through an activity result. onCreate reads whether
 * extra pages may be added and an optional list of image Uris to preload, then attaches the
 * scanner UI. onSuccess returns Uris with RESULT_OK, and onError returns a message with
 * RESULT_SCANNER_ERROR. Callers must use the companion keys for both the extras and the result.
 */
package com.pelreza.presentation.features.upload

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.pelreza.R
import com.dortatix.documentscanner.ScanActivity
import com.dortatix.documentscanner.model.DocumentScannerErrorModel
import com.dortatix.documentscanner.model.ScannerResults
import strings.StringDecoder
import java.util.ArrayList

class ScannerActivity : ScanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_scanner)
        // Add page is ON by default (when extra missing we keep it as true).
        val addPageEnabled = intent.getBooleanExtra(KEY_ADD_PAGE_ENABLED, true)
        enableAddPage(addPageEnabled)
        val uris = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(EXTRA_EDIT_IMAGE_URI_LIST, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableArrayListExtra<Uri>(EXTRA_EDIT_IMAGE_URI_LIST)
        }
        // When the extra is absent, no images are preloaded and the scanner starts empty.
        uris?.let { setTransformedImageList(it) }
        addFragmentContentLayout()
    }

    override fun onSuccess(scannerResults: ScannerResults) {
        val resultIntent = Intent()
        val files = scannerResults.imageFile
        // Files take priority over uriList: two files give two file Uris and uriList is ignored.
        // If both are null, an empty list is still returned with RESULT_OK.
        val uris: ArrayList<Uri> = if (!files.isNullOrEmpty()) {
            ArrayList(files.map { Uri.fromFile(it) })
        } else {
            ArrayList(scannerResults.uriList ?: emptyList())
        }
        resultIntent.putParcelableArrayListExtra(EXTRA_SCANNER_URI_PATH, uris)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onError(error: DocumentScannerErrorModel) {
        Log.e(
            "ScannerActivity",
            "onError: ${error.errorMessage}",
        )
        val resultIntent = Intent()
        // Falls back to the generic string when errorMessage or its error is null.
        resultIntent.putExtra("error_data", error.errorMessage?.error ?: getString(R.string.error_scanner_generic))
        setResult(RESULT_SCANNER_ERROR, resultIntent)
        finish()
    }

    /**
     * Only logs; no result is set and finish is not called here.
     */
    override fun onClose() {
        Log.d(StringDecoder.decode(2482), "onClose")
    }

    companion object {
        const val EXTRA_SCANNER_URI_PATH = "ScannerUriPath"
        const val EXTRA_EDIT_IMAGE_URI_LIST = "image_uri_list"
        const val KEY_ADD_PAGE_ENABLED = "key_add_page_enabled"
        /**
         * A custom result code distinct from RESULT_OK and RESULT_CANCELED, so callers can tell
         * scanner failures apart from cancellation.
         */
        const val RESULT_SCANNER_ERROR = 929
    }
}
