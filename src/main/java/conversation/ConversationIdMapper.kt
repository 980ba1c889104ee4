package conversation

import app.model.Attachment
import app.remote.BeaconApi

/**
 * Maps each [Attachment] to its [String] ID.
 */
class ConversationIdMapper(
    private val api: BeaconApi
) {

    /**
     * Resolve all given [Attachment]s to their [String] IDs.
     *
     * @throws ConversationLoadException
     */
    suspend fun resolveAll(refs: List<Attachment>): List<String> {
        // Refs resolve in order. The first failure aborts the whole list and throws with the ref
        // that failed.
        return refs.map { ref ->
            runCatching { api.uploadAttachment(ref) }
                .getOrElse { throw ConversationLoadException(ref) }
        }
    }
}
