package datasource

/**
 * Where the chat is read from: the device's copy, or the server.
 */
enum class ChatSource { CACHE, REMOTE }
