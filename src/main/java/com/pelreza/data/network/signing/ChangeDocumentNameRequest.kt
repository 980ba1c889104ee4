/*
 * Request body carrying the new document name as one non-null string.
 */
package com.pelreza.data.network.signing

data class ChangeDocumentNameRequest(val name: String)
