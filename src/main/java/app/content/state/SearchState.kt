/*
 * Represents each search outcome as a sealed subtype: stateless outcomes are singleton objects,
 * while the other states carry their search term or items.
 */
package app.content.state

sealed class SearchState {
    object Idle : SearchState()

    data class Initial(
        val items: List<Any>,
        val hasMore: Boolean
    ) : SearchState()

    /**
     * Same fields as Initial but a distinct type, so a when can tell a first page from a later
     * one.
     */
    data class More(
        val items: List<Any>,
        val hasMore: Boolean
    ) : SearchState()

    data class Loading(
        val searchTerm: String
    ) : SearchState()

    object Empty : SearchState()

    data class Error(
        val searchTerm: String
    ) : SearchState()

    object Closed : SearchState()
    object Cancelled : SearchState()
    object Dismissed : SearchState()
}
