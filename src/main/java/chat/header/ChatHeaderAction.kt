/*
 * Inputs that ChatHeaderView sends to the view model and that ChatHeaderReducer turns into new
 * state and events.
 */
package chat.header

import app.network.BeaconAgent
import chat.ui.AuthorUi
import app.strings.j_2

sealed class ChatHeaderAction {
    /**
     * Logs by simple class name; ChatEnded also appends notify.
     */
    override fun toString() = this::class.java.simpleName

    object Initialize : ChatHeaderAction()

    data class AgentsLoaded(val agents: List<BeaconAgent>) : ChatHeaderAction()

    data class AgentAssigned(val agent: AuthorUi) : ChatHeaderAction()

    data class AgentLeft(val agents: List<BeaconAgent>) : ChatHeaderAction()

    data class ChatEnded(val notify: Boolean) : ChatHeaderAction() {
        override fun toString(): String = j_2.a(3332) + notify + ")"
    }
}
