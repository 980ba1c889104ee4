/*
 * Turns header actions into new header states and one-shot animation events, posting both through
 * the MviReducer base. Agent list, assignment and departure actions update the agent list,
 * assigned agent, title and subtitle, and return early when nothing changed. The keyboard-visible
 * action moves the header to the ended step. The back action only posts an event. Where a step has
 * an animation, its state is posted before the event.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import agentlist.mapAgentList
import chatagent.AssignedAgent
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import resources.StringResolver
import state.ChatHeaderState
import state.ChatHeaderStep

/**
 * MVI reducer for [ChatHeaderView]
 *
 */
internal class ChatHeaderReducer(
    config: MviCoroutineConfig,
    private val stringResolver: StringResolver
) : MviReducer<ChatHeaderState, ChatHeaderEvent, ChatHeaderAction>(config) {

    override val reducerName: String = "ChatHeaderReducer"

    override val initialState: ChatHeaderState
        get() = ChatHeaderState(ChatHeaderStep.INITIAL)

    /**
     * Each branch reads previousState and either posts nothing or posts a copy of it.
     */
    override fun reduce(action: ChatHeaderAction, previousState: ChatHeaderState) {
        when (action) {
            is ChatHeaderAction.Agents -> reduceAgents(action.list, previousState)
            is ChatHeaderAction.AgentAssigned -> reduceAgentAssigned(action.agent, previousState)
            is ChatHeaderAction.AgentLeft -> reduceAgentLeft(action.agents, previousState)
            is ChatHeaderAction.KeyboardVisible -> reduceEnded(previousState, action.auto)
            is ChatHeaderAction.BackClicked -> postAgentsEvent()
        }
    }

    private fun reduceAgents(
        list: List<Agent>,
        state: ChatHeaderState
    ) {
        val agents = mapAgentList(list)
        // The comparison uses ==, so an equal repeat of the same agents returns before any state
        // or event is posted.
        if (state.agentList == agents) {
            return
        }

        val commandState = state.copy(
            step = ChatHeaderStep.AGENTS,
            title = stringResolver.agentsHeaderTitle(),
            subtitle = stringResolver.agentsHeaderSubtitle(),
            agentList = agents
        )
        postState(commandState)

        // Edge case if an agent list event comes after an agent assigned event
        if (state.assignedAgent != null) {
            // The updated list is still posted above, but no animation event follows.
            return
        }

        // An empty mapped list collapses the header fully, and any agents trigger the joined
        // animation. For example, two agents with no assigned agent give the AGENTS state and then
        // AnimateAgentsJoined.
        val event = if (agents.list.isEmpty()) {
            ChatHeaderEvent.CollapseFully
        } else {
            ChatHeaderEvent.AnimateAgentsJoined
        }
        postEvent(event)
    }

    private fun reduceAgentAssigned(
        assignedAgent: AssignedAgent?,
        state: ChatHeaderState
    ) {
        // The == check also matches null against null, so repeating the same assignment, including
        // a repeated null, posts nothing.
        if (state.assignedAgent == assignedAgent) {
            return
        }

        val commandState = state.copy(
            step = ChatHeaderStep.AGENT_ASSIGNED,
            assignedAgent = assignedAgent
        )
        postState(commandState)
        postEvent(ChatHeaderEvent.AnimateAgentAssigned)
    }

    private fun reduceAgentLeft(
        agents: List<Agent>,
        state: ChatHeaderState
    ) {
        // This only acts while an agent is assigned, so a departure before any assignment, or a
        // second one, is ignored.
        if (state.assignedAgent == null) {
            return
        }

        val mapped = mapAgentList(agents)
        // The event tells the animation whether other agents remain. An empty list gives
        // AnimateAgentLeft(false).
        val hasAgents = mapped.list.isNotEmpty()
        val title = stringResolver.agentsHeaderTitle()
        val subtitle = stringResolver.agentsHeaderSubtitle()
        val commandState = state.copy(
            step = ChatHeaderStep.AGENT_LEFT,
            title = title,
            subtitle = subtitle,
            agentList = mapped,
            assignedAgent = null
        )
        postState(commandState)

        postEvent(ChatHeaderEvent.AnimateAgentLeft(hasAgents))
    }

    private fun reduceEnded(
        state: ChatHeaderState,
        auto: Boolean
    ) {
        // Only the step and title change. The subtitle, agent list and assigned agent are carried
        // over from previousState.
        val commandState = state.copy(
            step = ChatHeaderStep.ENDED,
            title = stringResolver.chatEndedTitle()
        )
        postState(commandState)
        // With auto false, the state still moves to ENDED but no animation event is posted.
        if (auto) {
            postEvent(ChatHeaderEvent.AnimateEnded)
        }
    }

    private fun postAgentsEvent() {
        // No state is posted, so this action leaves the header step unchanged.
        postEvent(ChatHeaderEvent.AnimateAgentsLeft)
    }
}
