/*
 * Copies the scanner's user-facing strings out of a Localisation into read-only properties,
 * covering the unsaved-changes dialog, the scanner controls, the camera and storage permission
 * prompts, and the error texts.
 */
package com.dortatix.documentscanner.localisation

/**
 * Each property is read from localisation once, during construction, so later reads return the
 * captured string and never call back into localisation.
 */
class LocalisationData(localisation: Localisation) {
    val scannerUnsavedChangesTitle: String = localisation.scannerUnsavedChangesTitle
    val scannerUnsavedChangesDescription: String = localisation.scannerUnsavedChangesDescription
    val scannerUnsavedChangesDiscard: String = localisation.scannerUnsavedChangesDiscard
    val scannerControlsCancel: String = localisation.scannerControlsCancel
    val scannerControlsAuto: String = localisation.scannerControlsAuto
    val scannerControlsManual: String = localisation.scannerControlsManual
    val scannerControlsContinue: String = localisation.scannerControlsContinue
    val scannerControlsAddPage: String = localisation.scannerControlsAddPage
    val scannerControlsRetake: String = localisation.scannerControlsRetake

    /**
     * The camera permission texts are grouped separately from the storage permission texts below,
     * which have their own allow and cancel buttons.
     */
    val scannerBackgroundHint: String = localisation.scannerBackgroundHint
    val scannerCameraPermissionRationaleButton: String = localisation.scannerCameraPermissionRationaleButton
    val scannerCameraPermissionRationaleTitle: String = localisation.scannerCameraPermissionRationaleTitle
    val scannerCameraPermissionRationaleDescription: String = localisation.scannerCameraPermissionRationaleDescription

    val scannerStoragePermissionButtonAllow: String = localisation.scannerStoragePermissionButtonAllow
    val scannerStoragePermissionButtonCancel: String = localisation.scannerStoragePermissionButtonCancel
    val scannerStoragePermissionDescription: String = localisation.scannerStoragePermissionDescription

    /**
     * These two are general error texts rather than texts tied to one scanner screen.
     */
    val toastError: String = localisation.toastError
    val errorCantOpenFile: String = localisation.errorCantOpenFile
}
