/*
 * Builds the upload section from the view model's observed upload data. It picks one of three
 * layouts: an extracted ADoc container shown as container, main and appendix rows; an ADoc being
 * put together from a main file and attachments; or a plain document or PDF list. Each layout is a
 * column of section titles, upload cells and dividers. Cells given an item get delete and preview
 * callbacks, and cells without one get only an upload callback. Every action goes back to the
 * model, which must update uploadData and moreUploadsAllowed so that this composable recomposes.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.upload.ADocType
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadViewModel
import com.pelreza.presentation.features.upload.UploadViewModel.FileType

@Composable
fun UploadSectionComposable(
    model: UploadViewModel,
) {
    // observeAsState has no initial value here, so value is null until the LiveData emits. With
    // null data both isADoc checks fail, and the document branch shows only its empty-list upload
    // cell. This is why every access goes through a safe call.
    val uploadData = model.uploadData.observeAsState()
    // Starts as false, so the "add another document" row stays hidden until the model emits true.
    val moreUploadsAllowed = model.moreUploadsAllowed.observeAsState(false)

    // The format is read from the upload data itself. The flag is true only for PDF with a null or
    // empty item list, and it controls both the scan row at the bottom and the 16dp spacing of the
    // dividers above it.
    val isPdfWithoutItems = uploadData.value?.uploadFormat == DocumentFormat.PDF &&
            uploadData.value?.items.isNullOrEmpty()

    Column(
        modifier = Modifier.background(colorResource(R.color.background_auth)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both flags must be true. For example, when isADoc is true but the container has
        // extractForUpload false, this test fails, and so does the container-null test below. The
        // data then falls through to the document/PDF layout.
        if (uploadData.value?.isADoc == true && uploadData.value?.aDocContainer?.extractForUpload == true) {
            // ADoc container extracted for upload
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.background_secondary_element)),
                horizontalAlignment = Alignment.Start
            ) {
                // Section 1
                SectionTitleComposable(
                    text = stringResource(R.string.upload_document_view_controller_section_container)
                )
                DividerComposable()
                // The container row gets only a delete callback and no preview or upload action.
                // Every removeFile call in this composable passes false.
                UploadCellComposable(
                    item = uploadData.value?.aDocContainer?.containerItem,
                    onDeleteClick = { item ->
                        model.removeFile(item, false)
                    }
                )
                DividerComposable()

                // Section 2
                SectionTitleComposable(
                    text = stringResource(R.string.upload_document_view_controller_second_section_main)
                )
                DividerComposable()
                // The first item tagged MAIN, or null if there is none. In the null case the cell
                // below is called with a null item.
                val mainItem = uploadData.value?.items?.firstOrNull {
                    it.aDocType == ADocType.MAIN
                }
                UploadCellComposable(mainItem)
                DividerComposable()

                // Section 3
                SectionTitleComposable(
                    text = stringResource(R.string.upload_document_view_controller_third_section_attachments)
                )
                DividerComposable()
                // For every appendix row, isLast filters the item list again to count the
                // appendices. With three appendices, indices 0 and 1 get 16dp dividers and index 2
                // gets 0dp.
                uploadData.value?.items?.filter {
                    it.aDocType == ADocType.APPENDIX
                }?.forEachIndexed { index, item ->
                    val isLast = index == (uploadData.value?.items?.filter {
                        it.aDocType == ADocType.APPENDIX
                    }?.size ?: 0) - 1

                    UploadCellComposable(item)
                    DividerComposable(
                        modifier = if (isLast) 0.dp else 16.dp
                    )
                }
            }
        } else {
            // This branch is for an ADoc with no container at all. The main file and its
            // attachments are collected one by one.
            if (uploadData.value?.isADoc == true && uploadData.value?.aDocContainer == null) {
                // ADoc
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.background_secondary_element)),
                    horizontalAlignment = Alignment.Start
                ) {
                    SectionTitleComposable(
                        text = stringResource(R.string.upload_document_view_controller_second_section_upload_main)
                    )
                    DividerComposable()

                    // The match is on the raw string form of FileType.MAIN, because items store
                    // fileType as a string.
                    if (uploadData.value?.items?.any {
                            it.fileType == FileType.MAIN.raw
                        } == true) {
                        val item = uploadData.value?.items?.firstOrNull { it.fileType == "main" }
                        UploadCellComposable(
                            item = item,
                            onUploadClick = { model.chooseFile(FileType.MAIN) },
                            onDeleteClick = { model.removeFile(it, false) },
                            onPreviewClick = { item ->
                                model.previewFile(item.uri, item.fileName, item.canPreview)
                            }
                        )
                        DividerComposable()
                    } else { // STUB
                        // Placeholder row while no main file exists. Its only action is to choose
                        // a MAIN file.
                        UploadCellComposable(
                            onUploadClick = { model.chooseFile(FileType.MAIN) },
                        )
                        DividerComposable()
                    }

                    SectionTitleComposable(
                        text = stringResource(R.string.upload_document_view_controller_third_section_upload)
                    )
                    DividerComposable()
                    // Every item that is not the main file is listed as an attachment with a 16dp
                    // divider. Its upload callback does nothing.
                    uploadData.value?.items?.filter { it.fileType != FileType.MAIN.raw }
                        ?.forEach { item ->
                            UploadCellComposable(
                                item = item,
                                onUploadClick = {

                                },
                                onDeleteClick = { model.removeFile(it, false) },
                                onPreviewClick = { item ->
                                    model.previewFile(item.uri, item.fileName, item.canPreview)
                                }
                            )
                            DividerComposable(modifier = 16.dp)
                        }

                    // The trailing add row picks APPENDIX once any item exists and MAIN only when
                    // the list is null or empty. So with an empty list, both this row and the
                    // placeholder above ask for a MAIN file.
                    val fileType = if (uploadData.value?.items?.isNotEmpty() == true) {
                        FileType.APPENDIX
                    } else {
                        FileType.MAIN
                    }
                    UploadCellComposable(
                        onUploadClick = { model.chooseFile(
                                fileType = fileType
                            )
                        }
                    )
                    DividerComposable()
                }
            } else {
                // Document, PDF
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.background_secondary_element)),
                    horizontalAlignment = Alignment.Start
                ) {
                    SectionTitleComposable(
                        text = stringResource(
                            if (uploadData.value?.items.let { it != null && it.size > 1 }) {
                                R.string.documents
                            }
                            else { R.string.document }
                        )
                    )
                    DividerComposable()

                    // STUB
                    if (uploadData.value?.items.isNullOrEmpty()) {
                        UploadCellComposable(
                            onUploadClick = { model.chooseFile(fileType = null) }
                        )
                        // The divider is widened to 16dp when the scan row will follow.
                        DividerComposable(
                            modifier = if (isPdfWithoutItems) 16.dp else 0.dp
                        )
                    }

                    // Container items as normal upload rows
                    if (model.formatBasicContainer) {
                        uploadData.value?.items?.forEach { item ->
                            UploadCellComposable(
                                item = item,
                                onDeleteClick = { item ->
                                    model.removeFile(item, false)
                                },
                                onPreviewClick = { item ->
                                    model.previewFile(item.uri, item.fileName, item.canPreview)
                                }
                            )
                            // Each row's divider is 16dp only when the add row will follow.
                            DividerComposable(
                                modifier = if (moreUploadsAllowed.value) 16.dp else 0.dp
                            )
                        }
                    }

                    // PDF
                    else if (model.getDocumentFormat() == DocumentFormat.PDF) {
                        // With multi-PDF allowed, every item is listed with a 16dp divider.
                        if (model.allowedMultiPdf) {
                            uploadData.value?.items?.forEach { item ->
                                UploadCellComposable(
                                    item = item,
                                    onUploadClick = {
                                    },
                                    onDeleteClick = { item ->
                                        model.removeFile(item, false)
                                    },
                                    onPreviewClick = { item ->
                                        model.previewFile(item.uri, item.fileName, item.canPreview)
                                    }
                                )
                                DividerComposable(modifier = 16.dp)
                            }
                        } else {
                            // Without multi-PDF, only the first item is rendered, and any further
                            // items in the list are not shown. When the list is empty nothing
                            // appears here.
                            val item = uploadData.value?.items?.firstOrNull()
                            item?.let {
                                UploadCellComposable(
                                    item = it,
                                    onUploadClick = {
                                    },
                                    onDeleteClick = { item ->
                                        model.removeFile(item, false)
                                    },
                                    onPreviewClick = { item ->
                                        model.previewFile(item.uri, item.fileName, item.canPreview)
                                    }
                                )
                                DividerComposable(modifier = if (moreUploadsAllowed.value) 16.dp else 0.dp)
                            }
                        }
                    }

                    // Add another document
                    if (moreUploadsAllowed.value) {
                        UploadCellComposable(
                            onUploadClick = { model.chooseFile(fileType = null) }
                        )
                        DividerComposable(
                            modifier = if (isPdfWithoutItems) 16.dp else 0.dp
                        )
                    }

                    // For an empty PDF list the order is: upload placeholder, optional add row,
                    // then this scan row. The scan row opens the model's scanner instead of a file
                    // chooser.
                    if (isPdfWithoutItems) {
                        UploadCellComposable(
                            onUploadClick = { model.openScanner() },
                            isScan = true
                        )
                        DividerComposable()
                    }
                }
            }
        }
    }
}
