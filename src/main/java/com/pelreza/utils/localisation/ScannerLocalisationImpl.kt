/*
 * Supplies the document scanner's user-facing texts by reading each one from the app's string
 * resources once, when the object is constructed. After that the values are plain Strings, so a
 * later locale or configuration change only shows up once a new instance is built with a fresh
 * Context.
 */
package com.pelreza.utils.localisation

import android.content.Context
import com.pelreza.R
import com.dortatix.documentscanner.localisation.Localisation

class ScannerLocalisationImpl(context: Context) : Localisation {
    /**
     * The constructor's Context is only used by these initializers and is not kept as a field, so
     * the instance holds no reference to it.
     */
    override val scannerUnsavedChangesTitle: String = context.getString(R.string.scanner_unsaved_changes_title)
    override val scannerUnsavedChangesDescription: String = context.getString(R.string.scanner_unsaved_changes_description)
    override val scannerUnsavedChangesNegativeButton: String = context.getString(R.string.scanner_unsaved_changes_negative_button)
    override val scannerUnsavedChangesDiscard: String = context.getString(R.string.scanner_unsaved_changes_discard)

    /**
     * Cancel and Continue reuse the app-wide app_cancel and app_continue resources rather than
     * scanner-specific ones.
     */
    override val scannerControlsCancel: String = context.getString(R.string.app_cancel)
    override val scannerControlsAuto: String = context.getString(R.string.scanner_controls_auto)
    override val scannerControlsManual: String = context.getString(R.string.scanner_controls_manual)
    override val scannerControlsContinue: String = context.getString(R.string.app_continue)
    override val scannerControlsAddPage: String = context.getString(R.string.scanner_controls_add_page)
    override val scannerControlsRetake: String = context.getString(R.string.scanner_controls_retake)

    override val scannerBackgroundHint: String = context.getString(R.string.scanner_background_hint)

    /**
     * This button reads scanner_camera_permission_rationale_button, while the title, description
     * and positive button below read the scanner_camera_rationale_* keys.
     */
    override val scannerCameraPermissionRationaleButton: String = context.getString(R.string.scanner_camera_permission_rationale_button)
    override val scannerCameraPermissionRationaleTitle: String = context.getString(R.string.scanner_camera_rationale_title)
    override val scannerCameraPermissionRationaleDescription: String = context.getString(R.string.scanner_camera_rationale_description)
    override val scannerCameraPermissionRationaleButtonPositive: String = context.getString(R.string.scanner_camera_rationale_button_positive)
    /**
     * The negative button also reads app_cancel, so it shows the same text as
     * scannerControlsCancel.
     */
    override val scannerCameraPermissionRationaleButtonNegative: String = context.getString(R.string.app_cancel)

    override val scannerStoragePermissionButtonAllow: String = context.getString(R.string.scanner_storage_permission_button_allow)
    /**
     * Unlike the camera rationale's negative button, the storage dialog's cancel text has its own
     * scanner resource instead of app_cancel.
     */
    override val scannerStoragePermissionButtonCancel: String = context.getString(R.string.scanner_storage_permission_button_cancel)
    override val scannerStoragePermissionTitle: String = context.getString(R.string.scanner_storage_permission_title)
    override val scannerStoragePermissionDescription: String = context.getString(R.string.scanner_storage_permission_description)
    override val scannerStoragePermissionForUploadDescription: String = context.getString(R.string.scanner_storage_permission_description)

    /**
     * Toast titles come from the shared toast_title_* resources, not from scanner-specific keys.
     */
    override val toastSuccess: String = context.getString(R.string.toast_title_success)
    override val toastWarning: String = context.getString(R.string.toast_title_warning)
    override val toastError: String = context.getString(R.string.toast_title_error)
    override val toastInformation: String = context.getString(R.string.toast_title_information)

    override val errorCantOpenFile: String = context.getString(R.string.error_can_not_open_file)
}
