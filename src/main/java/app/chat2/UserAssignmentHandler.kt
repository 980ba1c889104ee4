/*
 * Handles an agent being assigned: it stores the agent, posts a connected system message naming
 * them, then marks the chat state as assigned.
 */
package app.chat2

import app.chat.ChatRepository
import app.talvevia.ChatState
import app.resources.BeaconStrings
import com.melvinia.beacon.internal.data.remote.chat.UserApi

internal class UserAssignmentHandler(
    private val chatSession: ChatState,
    private val chatRepository: ChatRepository,
    private val stringResolver: BeaconStrings,
    private val saveLineItemUseCase: SaveLineItemUseCase
) {

    suspend fun onUserAssigned(user: UserApi) {
        chatRepository.assignAgent(user)
        // Falls back to the missing-agent string when the agent has no display name.
        val name = user.displayName ?: stringResolver.missingAgentName()
        val chatConnectedMessage = stringResolver.connected(name)
        saveLineItemUseCase.sendSystemMessage(chatConnectedMessage)
        chatSession.assignUser(user)
    }
}
