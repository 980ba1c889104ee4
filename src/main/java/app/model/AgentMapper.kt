/*
 * Converts domain agents and conversation participants into serializable AgentUi values. A
 * BeaconAgent's null name becomes an empty string, while initials and image pass through
 * unchanged.
 */
package app.model

import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.ConversationParticipant

fun BeaconAgent.toAgentUi(): AgentUi =
    AgentUi(
        name = this.name.orEmpty(),
        initials = this.initials,
        image = this.image
    )

fun ConversationParticipant.toAgentUi(): AgentUi =
    AgentUi(
        name = this.name,
        initials = this.initials,
        image = this.image
    )

fun List<BeaconAgent>.toAgentsUi(): AgentsUi = AgentsUi(this.map { it.toAgentUi() })
