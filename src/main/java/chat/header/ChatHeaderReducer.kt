/*
 * Turns each header action into a new view state and, where needed, a one-off event. Every handler
 * copies the previous state and sets chatHeaderViewStateUpdate so render knows which widgets to
 * redraw. A repeated agent list or a repeated assignment produces no new state or event.
 */
package chat.header

import app.model.AgentMapper
import app.network.BeaconAgent
import app.resources.BeaconStrings
import chat.ui.AuthorUi
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer

class ChatHeaderReducer(
    config: MviCoroutineConfig,
    private val stringResolver: BeaconStrings
) : MviReducer<ChatHeaderViewState, ChatHeaderEvent, ChatHeaderAction>(config) {

    /**
     * Starts with INITIAL, which render treats as a no-op.
     */
    override fun getInitialState() = ChatHeaderViewState(chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.INITIAL)

    override fun getReducerName(): String = "ChatHeaderReducer"

    override fun reduce(action: ChatHeaderAction, previousState: ChatHeaderViewState) {
        // Initialize only requests agents and leaves state untouched.
        when (action) {
            is ChatHeaderAction.Initialize -> requestAgents()
            is ChatHeaderAction.AgentsLoaded -> onAgentsLoaded(action.agents, previousState)
            is ChatHeaderAction.AgentAssigned -> onAgentAssigned(action.agent, previousState)
            is ChatHeaderAction.AgentLeft -> onAgentLeft(action.agents, previousState)
            is ChatHeaderAction.ChatEnded -> onChatEnded(previousState, action.notify)
        }
    }

    fun onAgentsLoaded(agents: List<BeaconAgent>, lastChatHeaderState: ChatHeaderViewState) {
        val agentsUi = AgentMapper.toAgentsUi(agents)
        // Compares the mapped UI lists, so the same agents delivered again post neither state nor
        // event.
        if (lastChatHeaderState.agents != agentsUi) {
            val chatHeaderState = lastChatHeaderState.copy(
                title = stringResolver.chatHeadingTitle,
                subtitle1 = stringResolver.chatHeadingSublabel,
                agents = agentsUi,
                chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.AGENTS
            )
            postState(chatHeaderState)
            // Once an agent is assigned the list/chat transition is skipped. Otherwise an empty
            // filtered list goes straight to chat and a non-empty one shows the list.
            if (lastChatHeaderState.assignedAgent == null) {
                if (agentsUi.filteredAgents.isEmpty()) {
                    postEvent(ChatHeaderEvent.ShowAgentChat)
                } else {
                    postEvent(ChatHeaderEvent.ShowAgentList)
                }
            }
        }
    }

    fun onAgentAssigned(
        agent: AuthorUi,
        lastChatHeaderState: ChatHeaderViewState
    ) {
        // If this agent is already assigned, nothing is posted.
        if (lastChatHeaderState.assignedAgent != agent) {
            val chatHeaderState = lastChatHeaderState.copy(
                assignedAgent = agent,
                chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.AGENT_ASSIGNED
            )
            postState(chatHeaderState)
            postEvent(ChatHeaderEvent.AgentAssignedNotice)
        }
    }

    fun onAgentLeft(agents: List<BeaconAgent>, lastChatHeaderState: ChatHeaderViewState) {
        // Ignored unless an agent was assigned, so a left notice only follows an assignment.
        if (lastChatHeaderState.assignedAgent == null) return

        val agentsUi = AgentMapper.toAgentsUi(agents)
        val agentsAvailable = agentsUi.filteredAgents.isNotEmpty()
        // Clearing assignedAgent lets a later changed AgentsLoaded pick list or chat again.
        // Heading and agents are refreshed as AgentsLoaded does.
        val chatHeaderState = lastChatHeaderState.copy(
            title = stringResolver.chatHeadingTitle,
            subtitle1 = stringResolver.chatHeadingSublabel,
            agents = agentsUi,
            assignedAgent = null,
            chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.AGENT_LEFT
        )
        postState(chatHeaderState)
        postEvent(ChatHeaderEvent.AgentLeftNotice(agentsAvailable))
    }

    private fun requestAgents() {
        postEvent(ChatHeaderEvent.LoadAgentsRequest)
    }

    fun onChatEnded(lastChatHeaderState: ChatHeaderViewState, notify: Boolean) {
        // Only the title changes; subtitle and agents keep their previous values.
        val chatEndedChatHeaderState = lastChatHeaderState.copy(
            title = stringResolver.chatEndedTitle,
            chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.ENDED
        )
        postState(chatEndedChatHeaderState)
        // With notify false the header is retitled without the motion scene's ended transition.
        if (notify) {
            postEvent(ChatHeaderEvent.ChatEndedNotice)
        }
    }
}
