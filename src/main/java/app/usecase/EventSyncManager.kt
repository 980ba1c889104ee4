package app.usecase

import app.chat.ChatEventRepository
import app.chat2.ChatEventProcessor
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import timber.log.Timber

internal class EventSyncManager(
    private val chatApiClient: ChatApiClient,
    private val eventsRepository: ChatEventRepository,
    private val refreshEventsUseCase: ChatEventProcessor
) {

    /**
     * Fetch event count from endpoint and compare with events in the DB, if less then call
     * for events.
     */
    suspend fun refreshEventsIfNeeded() {
        val countAPI = chatApiClient.getMessageEventCount()
        val countDB = eventsRepository.getEventCount()

        // Refresh only when the API reports at least one event and more than the DB holds. A zero
        // or negative API count, or an equal count, skips the fetch.
        if (countAPI > 0 && countAPI > countDB) {
            Timber.d("Event refreshing as CountAPI: $countAPI is more than CountDB: $countDB")
            refreshEventsUseCase.processEvents()
        } else {
            Timber.d("Event refresh not needed. CountAPI: $countAPI CountDB: $countDB")
        }
    }
}
