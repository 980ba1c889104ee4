/*
 * Registers the chat feature's object graph into a Koin module, with one definition per
 * collaborator, each built from constructor arguments that Koin resolves by type when the object
 * is requested. At the top, the qualified ChatViewModel pulls in the sender, uploader, rating
 * store and session. Those in turn pull in config, logger, sync coordinator and the event
 * processor, which builds its own handler, counter and session. Most of these take the single
 * ChatStateHolder, which is the only instance the container hands to all of them alike.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatAnalytics
import chatdomain.ChatAttachmentUploader
import chatdomain.ChatCacheSource
import chatdomain.ChatConfig
import chatdomain.ChatEventProcessor
import chatdomain.ChatHistoryLoader
import chatdomain.ChatLogger
import chatdomain.ChatMessageRepository
import chatdomain.ChatMessageSender
import chatdomain.ChatNotificationHandler
import chatdomain.ChatPreferences
import chatdomain.ChatRatingStore
import chatdomain.ChatReadReceiptTracker
import chatdomain.ChatSearchIndex
import chatdomain.ChatStateHolder
import chatdomain.ChatSyncCoordinator
import chatdomain.ChatTranscriptExporter
import chatdomain.ChatTypingIndicator
import chatdomain.ChatUnreadCounter
import chatdomain.ChatUserSession
import chatview.ViewStateHolder
import chatview.ViewStateReducer2
import chatview.ViewStateSource
import com.melvinia.common.mvi.MviViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * A function value rather than a module: invoking it with a Module adds the definitions below to
 * that module. Nothing is constructed at that point, and each lambda runs only when its type is
 * requested. So the order of definitions here does not matter, and a missing dependency shows up
 * only when something requests the type that needs it.
 */
internal val chatDomain: (Module) -> Unit = {
    with(it) {
        // Every binding here except ChatStateHolder is a factory, so each get() builds a fresh
        // instance. Two collaborators that both ask for ChatConfig each receive their own
        // object, while ChatStateHolder is one shared object.
        factory {
            // apiKey is looked up by type with no qualifier, so whatever single definition of that
            // type exists is the one used.
            ChatConfig(
                apiKey = get()
            )
        }
        factory {
            // getOrNull() yields null when the container has no definition for the parameter's
            // type. get() fails on the same case, so only the getOrNull() parameters may be absent
            // from the graph.
            ChatTypingIndicator(
                beaconName = getOrNull(),
                config = get(),
                processor = get(),
                scope = getOrNull(),
                stateHolder = get(),
                typingDebounceIntervalMs = get()
            )
        }
        factory {
            // Unqualified get() chooses purely by declared type. Any two parameters here that
            // share a type, for example two interval values, resolve to the same definition.
            ChatSyncCoordinator(
                beaconName = getOrNull(),
                cache = get(),
                config = get(),
                loadMessagesUseCase = get(),
                logger = get(),
                processor = get(),
                sdkVersion = get(),
                stateHolder = get(),
                syncInProgressThresholdMs = get(),
                typingDebounceIntervalMs = get(),
                wireLoader = get()
            )
        }
        factory {
            // As a factory, each dependent gets its own ChatUserSession. Sessions built for the
            // sender, the event processor and the view model are distinct objects, and they share
            // only the single state holder.
            ChatUserSession(
                cache = get(),
                config = get(),
                fingerprint = get(),
                remote = getOrNull(),
                stateHolder = get()
            )
        }
        // Because this is a single, every consumer asking for stateHolder gets the same holder,
        // built once from the initialState definition.
        single {
            // The four arguments are resolved once, on the first request for the holder. Later
            // requests reuse that object, so the initialState definition is consulted only at that
            // moment.
            ChatStateHolder(
                fullOverwrite = get(),
                getTimestamp = get(),
                initialState = get(),
                preferences = get()
            )
        }
        factory {
            ChatCacheSource(
                localDataSource = get()
            )
        }
        factory {
            // The syncCoordinator and userSession injected here are new instances built just for
            // this sender. The sender does not receive the objects the view model or other
            // collaborators hold.
            ChatMessageSender(
                analytics = getOrNull(),
                beaconName = getOrNull(),
                config = get(),
                createMessageUseCase = get(),
                createUploadUseCase = get(),
                deviceInfoUseCase = get(),
                imageCompressor = get(),
                localDataSource = get(),
                logger = get(),
                maxUploadAttempts = get(),
                remote = getOrNull(),
                stateHolder = get(),
                syncCoordinator = get(),
                syncInProgressThresholdMs = get(),
                userSession = get()
            )
        }
        factory {
            // Each processor triggers construction of a fresh notification handler, unread counter
            // and user session, along with their own dependencies. listener, logger and scope may
            // be null here, while ChatNotificationHandler separately resolves its own nullable
            // listener and logger.
            ChatEventProcessor(
                analytics = getOrNull(),
                config = get(),
                desiredEditText = getOrNull(),
                fingerprint = get(),
                listener = getOrNull(),
                localDataSource = get(),
                logger = getOrNull(),
                maxReactionEmojiLength = get(),
                maxReactionsPerKeyDefault = get(),
                notificationHandler = get(),
                scope = getOrNull(),
                stateHolder = get(),
                unreadCounter = get(),
                userSession = get()
            )
        }
        factory {
            ChatHistoryLoader(
                capabilitiesUseCase = get(),
                connectionLifecycle = get(),
                connectionStateUseCase = get(),
                pageSize = get(),
                stateHolder = get(),
                wireLoader = get()
            )
        }
        factory {
            ChatSearchIndex(
                searchMessagesUseCase = get(),
                stateHolder = get()
            )
        }
        factory {
            ChatTranscriptExporter(
                exportTranscriptUseCase = get(),
                stateHolder = get()
            )
        }
        factory {
            ChatPreferences(
                autoName = getOrNull(),
                config = get(),
                preferencesDataSource = get()
            )
        }
        factory {
            ViewStateSource(
                stateHolder = get()
            )
        }
        factory {
            // Unlike the typing indicator and event processor, which accept a missing scope, this
            // holder requires one: resolution fails if no scope definition exists.
            ViewStateHolder(
                defaultFormDelayMs = get(),
                defaultIntroText = get(),
                defaultStartNewChatDelayMs = get(),
                defaultText = get(),
                initialState = get(),
                introDelayMs = get(),
                introDividerThresholdMs = get(),
                scope = get(),
                source = get()
            )
        }
        factory {
            ViewStateReducer2(
                introDelayMs = get(),
                introDividerThresholdMs = get()
            )
        }
        factory {
            ChatReadReceiptTracker(
                capabilitiesUseCase = get(),
                config = get(),
                connectionLifecycle = get(),
                lastSeenThreshold = get(),
                logger = get(),
                remote = getOrNull(),
                scope = get(),
                stateHolder = get(),
                userSession = get()
            )
        }
        factory {
            ChatNotificationHandler(
                listener = getOrNull(),
                logger = getOrNull()
            )
        }
        factory {
            // Combines the local cache source with the wire loader. Each repository receives a
            // newly built ChatCacheSource and its own localDataSource lookup.
            ChatMessageRepository(
                cacheSource = get(),
                wireLoader = get()
            )
        }
        factory {
            ChatAnalytics(
                beacon = get(),
                isEnabled = get()
            )
        }
        factory {
            ChatLogger(
                enabled = get()
            )
        }
        factory {
            // kind is optional. When no definition exists, the counter is built with null for it,
            // while the threshold, logger and state holder are mandatory.
            ChatUnreadCounter(
                kind = getOrNull(),
                lastSeenThreshold = get(),
                logger = get(),
                stateHolder = get()
            )
        }
        factory {
            ChatAttachmentUploader(
                attachmentUploadDataSource = get(),
                beaconName = getOrNull(),
                config = get(),
                remote = getOrNull(),
                stateHolder = get()
            )
        }
        factory {
            ChatRatingStore(
                beaconName = getOrNull(),
                config = get(),
                localDataSource = get(),
                logger = getOrNull(),
                remote = getOrNull(),
                stateHolder = get()
            )
        }
        // Registered under the MviViewModel<ChatIntent, ChatState> type with the CHAT_SCREEN
        // qualifier. Callers must request that interface type and qualifier, because asking for
        // ChatViewModel itself, or the interface without the name, does not match this definition.
        factory<MviViewModel<ChatIntent, ChatState>>(named("CHAT_SCREEN")) {
            ChatViewModel(
                attachmentUploader = get(),
                config = get(),
                connection = get(),
                initializeChatUseCase = get(),
                messageSender = get(),
                ratingStore = get(),
                stateHolder = get(),
                userSession = get()
            )
        }
    }
}
