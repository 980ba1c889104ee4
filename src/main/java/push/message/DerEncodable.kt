package push.message

/**
 * Takes a beacon push; true when it was handled.
 */
internal interface DerEncodable {
    fun handlePush(data: Map<String, String>): Boolean
}
