package app.chat

import java.util.UUID

interface ChatIdGenerator {
    fun generate(): String

    fun generateId(): String = generate()
}

class UuidIdGenerator : ChatIdGenerator {
    override fun generate(): String = UUID.randomUUID().toString()
}
