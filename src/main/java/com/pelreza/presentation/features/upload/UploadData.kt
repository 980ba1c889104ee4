/*
 * Holds a prepared upload: the chosen format, file items, parsed signers and optional adoc
 * container details. Each item keeps its size both as display text and as a Long.
 */
package com.pelreza.presentation.features.upload

import android.net.Uri
import com.pelreza.data.network.signing.Signing
import strings.StringTable

data class UploadData(
  val uploadFormat: DocumentFormat,
  val isADoc: Boolean,
  val items: List<Item>,
  val parsedContacts: List<Signing.Signer>,
  /** List of all [DocumentFormat]s that can append signer(s) */
  val formatsForAppendingSigners: List<String>,
  val isSimpleContainer: Boolean,
  val aDocContainer: Container? = null
) {
  /**
   * Prints only format and items, so signers and container details stay out of the text.
   */
  override fun toString() = "UploadData(uploadFormat=$uploadFormat, uploadItems=${items})"

  /**
   * A plain class rather than a data class, so items compare by identity; fileType is its only
   * mutable field.
   */
  class Item constructor(
    val token: String,
    val fileName: String,
    val fileSize: String,
    val fileSizeLong: Long,
    val uri: Uri?,
    val canPreview: Boolean,
    var fileType: String?,
    val aDocType: ADocType? = null,
  ) {
    override fun toString() =
      "Item(fileName='$fileName', fileSize='$fileSize', canPreview=$canPreview, " +
        "fileType=${fileType}, aDocType=$aDocType)"
  }

  class Container(
    val containerSize: String?,
    val hasAppendices: Boolean,
    val extractForUpload: Boolean,
    val containerItem: Item?
  ) {
    /**
     * The opening text comes from the shared string table, not a literal.
     */
    override fun toString() =
      "${StringTable.get(3151)}$containerSize, hasAppendices=$hasAppendices, " +
        "extractForUpload=$extractForUpload), containerItem=$containerItem)"
  }
}
