package push.message

/**
 * Takes a beacon push; true when it was handled.
 */
internal interface PushHandler {
    fun handlePush(data: Map<String, String>): Boolean
}
