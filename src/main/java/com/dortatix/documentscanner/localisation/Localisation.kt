package com.dortatix.documentscanner.localisation

/**
 * The scanner's texts, handed in by the app that hosts the scanner.
 */
interface Localisation {
    val scannerUnsavedChangesTitle: String
    val scannerUnsavedChangesDescription: String
    val scannerUnsavedChangesNegativeButton: String
    val scannerUnsavedChangesDiscard: String
    val scannerControlsCancel: String
    val scannerControlsAuto: String
    val scannerControlsManual: String
    val scannerControlsContinue: String
    val scannerControlsAddPage: String
    val scannerControlsRetake: String
    val scannerBackgroundHint: String
    val scannerCameraPermissionRationaleButton: String
    val scannerCameraPermissionRationaleTitle: String
    val scannerCameraPermissionRationaleDescription: String
    val scannerCameraPermissionRationaleButtonPositive: String
    val scannerCameraPermissionRationaleButtonNegative: String
    val scannerStoragePermissionButtonAllow: String
    val scannerStoragePermissionButtonCancel: String
    val scannerStoragePermissionTitle: String
    val scannerStoragePermissionDescription: String
    val scannerStoragePermissionForUploadDescription: String
    val toastSuccess: String
    val toastWarning: String
    val toastError: String
    val toastInformation: String
    val errorCantOpenFile: String
}
