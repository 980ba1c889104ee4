/*
 * Response holding a list of Comment, which resolves from this package.
 */
package com.pelreza.data.network.signing

class AddCommentResponse(
    val comments: List<Comment>,
)
