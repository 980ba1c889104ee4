/*
 * Produces the chat screen's MviViewModel for Koin. It builds a ChatReducer from twenty-three
 * dependencies resolved in the scope plus a fixed screen key, then passes that reducer to the
 * MviViewModel constructor. The reducer also takes the types built by the other factories in this
 * package, such as ChatStateHolder, ChatEventProcessor and ChatCacheSource, so creating it depends
 * on every one of those definitions resolving.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventMapper
import chatdata.ChatEventRepository
import chatdomain.ChatAttachmentUploader
import chatdomain.ChatCacheSource
import chatdomain.ChatConversationRepository
import chatdomain.ChatEventProcessor
import chatdomain.ChatHistoryLoader
import chatdomain.ChatMessageRepository
import chatdomain.ChatNotificationHandler
import chatdomain.ChatReadReceiptTracker
import chatdomain.ChatSearchIndex
import chatdomain.ChatStateHolder
import chatdomain.ChatTranscriptExporter
import chatdomain.ChatTypingIndicator
import chatnetwork.ChatMessageMapper
import chatnetwork.ChatNetworkClient
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.presentation.ui.chat.ChatReducer
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviViewModel
import helpers.AttachmentHelper
import helpers.StringResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissions.ChatPermissionChecker

internal object ChatViewModelFactory : Function2<Scope, ParametersHolder, MviViewModel> {

    /**
     * Ignores params. If any scope lookup below fails, the exception leaves invoke before either
     * the reducer or the view model exists.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): MviViewModel {
        // The screen key is a fixed literal, so every view model built here passes the same key to
        // its reducer.
        val screenKey = "CHAT_SCREEN"
        // The reducer is created inside this call and passed straight to MviViewModel, so each
        // view model gets a reducer of its own. The twenty-three injected collaborators come from
        // the scope and may be shared with other objects that the scope serves.
        return MviViewModel(
            ChatReducer(
                mviCoroutineConfig = scope.get<MviCoroutineConfig>(),
                screenKey = screenKey,
                networkClient = scope.get<ChatNetworkClient>(),
                datastore = scope.get<BeaconDatastore>(),
                messageMapper = scope.get<ChatMessageMapper>(),
                eventRepository = scope.get<ChatEventRepository>(),
                eventMapper = scope.get<ChatEventMapper>(),
                syncService = scope.get<ChatEventSynchronizerService>(),
                typingIndicator = scope.get<ChatTypingIndicator>(),
                chatState = scope.get<ChatStateHolder>(),
                eventProcessor = scope.get<ChatEventProcessor>(),
                historyLoader = scope.get<ChatHistoryLoader>(),
                cacheSource = scope.get<ChatCacheSource>(),
                transcriptExporter = scope.get<ChatTranscriptExporter>(),
                readReceiptTracker = scope.get<ChatReadReceiptTracker>(),
                notificationHandler = scope.get<ChatNotificationHandler>(),
                messageRepository = scope.get<ChatMessageRepository>(),
                errorHandler = scope.get<ChatErrorHandler>(),
                attachmentHelper = scope.get<AttachmentHelper>(),
                permissionChecker = scope.get<ChatPermissionChecker>(),
                conversationRepository = scope.get<ChatConversationRepository>(),
                attachmentUploader = scope.get<ChatAttachmentUploader>(),
                searchIndex = scope.get<ChatSearchIndex>(),
                stringResolver = scope.get<StringResolver>(),
            ),
        )
    }
}
