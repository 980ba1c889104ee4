/*
 * Maps each document format to its icon, display name, optional info text and whether it can be
 * chosen. Each mapping is an exhaustive when, so a new format needs an entry in all four, and the
 * lookups share no state.
 */
package com.pelreza.presentation.features.upload

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelreza.R

/**
 * BeDoc, ADoc, GeDoc, CeDoc and GGeDoc all share the same adoc icon.
 */
@DrawableRes
fun DocumentFormat.resIcon(): Int = when(this) {
  DocumentFormat.PDF -> R.drawable.format_pdf
  DocumentFormat.ASiC -> R.drawable.ic_format_asic
  DocumentFormat.BeDoc -> R.drawable.ic_format_adoc
  DocumentFormat.BDoc -> R.drawable.ic_format_bdoc
  DocumentFormat.EDoc -> R.drawable.ic_format_edoc
  DocumentFormat.ADoc -> R.drawable.ic_format_adoc
  DocumentFormat.GeDoc -> R.drawable.ic_format_adoc
  // Scan, Upload and Unknown return 0, which is not a valid resource id, so callers must treat it
  // as no icon.
  DocumentFormat.Scan -> 0
  DocumentFormat.Upload -> 0
  DocumentFormat.Unknown -> 0

  DocumentFormat.CeDoc -> R.drawable.ic_format_adoc

  DocumentFormat.GGeDoc -> R.drawable.ic_format_adoc
}

@StringRes
fun DocumentFormat.resName(): Int = when(this) {
  DocumentFormat.PDF -> R.string.document_format_pdf
  DocumentFormat.ASiC -> R.string.document_format_asic
  DocumentFormat.BeDoc -> R.string.document_format_adoc_bedoc
  DocumentFormat.BDoc -> R.string.document_format_bdoc
  DocumentFormat.EDoc -> R.string.document_format_edoc
  DocumentFormat.ADoc -> R.string.document_format_adoc
  DocumentFormat.GeDoc -> R.string.document_format_adoc_gedoc
  // Scan and Upload get upload-screen labels, and Unknown reuses the Upload label.
  DocumentFormat.Scan -> R.string.upload_document_view_controller_scan
  DocumentFormat.Upload -> R.string.upload_document_view_controller_upload
  DocumentFormat.Unknown -> R.string.upload_document_view_controller_upload

  DocumentFormat.CeDoc -> R.string.document_format_adoc_cedoc

  DocumentFormat.GGeDoc -> R.string.document_format_adoc_ggedoc
}

/**
 * Only the four adoc sub-formats carry an info string; every other entry returns null.
 */
@StringRes
fun DocumentFormat.resDescription(): Int? = when(this) {
  DocumentFormat.PDF -> null
  DocumentFormat.ASiC -> null
  DocumentFormat.BeDoc -> R.string.document_format_picker_view_controller_BeDoc_info
  DocumentFormat.BDoc -> null
  DocumentFormat.EDoc -> null
  DocumentFormat.ADoc -> null
  DocumentFormat.GeDoc -> R.string.document_format_picker_view_controller_GeDoc_info
  DocumentFormat.Scan -> null
  DocumentFormat.Upload -> null
  DocumentFormat.Unknown -> null

  DocumentFormat.CeDoc -> R.string.document_format_picker_view_controller_CeDoc_info

  DocumentFormat.GGeDoc -> R.string.document_format_picker_view_controller_GGeDoc_info
}

/**
 * Excludes plain ADoc along with Scan, Upload and Unknown, while its four sub-formats stay
 * selectable.
 */
fun DocumentFormat.isSelectable(): Boolean = when(this) {
  DocumentFormat.PDF -> true
  DocumentFormat.ASiC -> true
  DocumentFormat.BeDoc -> true
  DocumentFormat.BDoc -> true
  DocumentFormat.EDoc -> true
  DocumentFormat.ADoc -> false
  DocumentFormat.GeDoc -> true
  DocumentFormat.Scan -> false
  DocumentFormat.Upload -> false
  DocumentFormat.Unknown -> false

  DocumentFormat.CeDoc -> true

  DocumentFormat.GGeDoc -> true
}
