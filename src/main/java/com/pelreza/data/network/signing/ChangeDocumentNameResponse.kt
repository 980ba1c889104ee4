/*
 * Response holding one non-null status string after a document rename.
 */
package com.pelreza.data.network.signing

data class ChangeDocumentNameResponse(val status: String)
