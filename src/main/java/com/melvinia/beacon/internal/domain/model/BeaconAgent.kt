package com.melvinia.beacon.internal.domain.model

/**
 * An agent of the beacon as the agents endpoint lists it.
 */
data class BeaconAgent(
    val id: String = "",
    val name: String? = null,
    val initials: String = "",
    val image: String? = null
)

data class AgentsApi(val items: List<BeaconAgent> = emptyList())

/**
 * Someone taking part in a conversation; isSelf marks the customer.
 */
data class ConversationParticipant(
    val id: String = "",
    val name: String = "",
    val initials: String = "",
    val image: String? = null,
    val isSelf: Boolean = false
)

typealias PreviousMessageCreatedBy = ConversationParticipant
