/*
 * Response that wraps the list of comments, each parsed as a Comment.
 */
package com.pelreza.data.network.signing

class GetCommentsResponse(
    val comments: List<Comment>,
)
