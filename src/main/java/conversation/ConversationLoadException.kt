package conversation

import app.model.Attachment

/**
 * Thrown when the given [Attachment] could not be resolved through the API.
 */
class ConversationLoadException(
    val conversationRef: Attachment
) : Throwable()
