/*
 * Describes a request to fetch a document item for preview or download. Only the adapter variants
 * set a callback; the others keep the default callback, which does nothing.
 */
package com.pelreza.presentation.features.documentview

import com.pelreza.presentation.features.documentview.adapters.ItemDocument

sealed class DownloadDocument(
    val item: ItemDocument,
    val isPreview: Boolean,
    val callback: (Any) -> Unit = {}
) {
    // ItemSignedDownload and ItemSingleDownload carry identical fields (isPreview false, default
    // callback), so only the subclass type tells them apart.
    class ItemSignedDownload(
        item: ItemDocument
    ) : DownloadDocument(item, false)

    class ItemSinglePreview(
        item: ItemDocument
    ) : DownloadDocument(item, true)

    class ItemSingleDownload(
        item: ItemDocument
    ) : DownloadDocument(item, false)

    // isPreview is true only here and in ItemSinglePreview.
    class ItemAdapterPreview(
        item: ItemDocument,
        adapterCallback: (Any) -> Unit
    ) : DownloadDocument(item, true, adapterCallback)

    class ItemAdapterDownload(
        item: ItemDocument,
        adapterCallback: (Any) -> Unit
    ) : DownloadDocument(item, false, adapterCallback)
}
