/*
 * Serializable display data for one agent; image may be null.
 */
package app.model

import java.io.Serializable

data class AgentUi(
    val name: String,
    val initials: String,
    val image: String?
) : Serializable
