package com.dortatix.documentscanner.model

/**
 * Why a scan failed; [errorMessage] carries the text shown to the user, when there is one.
 */
data class DocumentScannerErrorModel(
    val errorMessage: ErrorMessage? = null
) {
    data class ErrorMessage(val error: String?)
}
