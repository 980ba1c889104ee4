/*
 * Decides whether a chat can start. It returns false when chat is disabled in the config with
 * overrides, and otherwise whether the API reports at least one agent.
 */
package app.chat2

import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

internal class ChatAgentAvailabilityUseCase(
    private val datastore: BeaconDatastore,
    private val chatApiClient: ChatApiClient,
) {

    suspend fun hasAvailableAgents(): Boolean {
        val isAvailabilityCheckEnabled = datastore.configWithOverrides.messaging.chatEnabled
        if (isAvailabilityCheckEnabled.not()) {
            return false
        }

        // Any exception from the agent lookup is treated as no agents available.
        return runCatching { chatApiClient.getAvailableAgents().isNotEmpty() }
            .getOrDefault(false)
    }
}
