/*
 * One-shot effects that ChatHeaderReducer posts and ChatHeaderView.reactTo forwards to the motion
 * scene delegate.
 */
package chat.header

import app.strings.j_2

sealed class ChatHeaderEvent {
    override fun toString() = this::class.java.simpleName

    object ShowAgentList : ChatHeaderEvent()

    object ShowAgentChat : ChatHeaderEvent()

    object LoadAgentsRequest : ChatHeaderEvent()

    object AgentAssignedNotice : ChatHeaderEvent()

    /**
     * agentsAvailable is true when the remaining filtered agent list is non-empty.
     */
    data class AgentLeftNotice(val agentsAvailable: Boolean) : ChatHeaderEvent() {
        override fun toString(): String = j_2.a(1144) + agentsAvailable + ")"
    }

    object ChatEndedNotice : ChatHeaderEvent()
}
