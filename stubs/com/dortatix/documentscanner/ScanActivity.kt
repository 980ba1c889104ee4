// Stand-in for the scanner library's camera screen (the camera is a device): only the members the app calls.
// addFragmentContentLayout "takes" one photo, a blank page image in the cache, and hands back the pages so far
// (those given by setTransformedImageList, then the new one unless adding pages is off) through onSuccess.
package com.dortatix.documentscanner

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dortatix.documentscanner.model.DocumentScannerErrorModel
import com.dortatix.documentscanner.model.ScannerResults
import java.io.File

abstract class ScanActivity : AppCompatActivity() {
    private var addPageEnabled = true
    private var transformedImages: List<Uri> = emptyList()

    fun enableAddPage(enabled: Boolean) {
        addPageEnabled = enabled
    }

    fun setTransformedImageList(images: List<Uri>) {
        transformedImages = images
    }

    fun addFragmentContentLayout() {
        try {
            val pages = transformedImages.toMutableList()
            if (addPageEnabled || pages.isEmpty()) pages.add(Uri.fromFile(capturePage()))
            onSuccess(ScannerResults(imageFile = null, uriList = pages))
        } catch (e: Exception) {
            onError(DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage(e.message)))
        }
    }

    private fun capturePage(): File {
        val file = File(cacheDir, "scan_${System.currentTimeMillis()}.jpg")
        val page = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        file.outputStream().use { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    abstract fun onSuccess(scannerResults: ScannerResults)
    abstract fun onError(error: DocumentScannerErrorModel)
    abstract fun onClose()
}
