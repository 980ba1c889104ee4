/*
 * Pairs a scan's output files and URIs; the lists and their entries may be null.
 */
package com.dortatix.documentscanner.model

import android.net.Uri
import java.io.File

data class ScannerResults(
    val imageFile: List<File?>?, val uriList: List<Uri?>?
)
