/*
 * Request body carrying the text of one comment to add.
 */
package com.pelreza.data.network.signing

class AddCommentRequest(
    val text: String,
)
