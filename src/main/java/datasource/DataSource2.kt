package datasource

/**
 * Where the chat is read from: the device's copy, or the server.
 */
enum class DataSource2 { CACHE, REMOTE }
