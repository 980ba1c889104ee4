package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReducerStore
import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationReducer
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsReducer
import com.melvinia.beacon.internal.presentation.ui.home.HomeReducer
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageReducer
import com.melvinia.beacon.internal.presentation.ui.navigate.CustomNavigateReducer
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyReducer
import keyboard.KeyboardMediator
import org.koin.core.qualifier.named
import org.koin.dsl.module
import store.MviStore

/**
 * Every store is bound to the same type MviStore<*, *>, so the qualifier string is the only key.
 * Callers must ask for the exact name, and giving two definitions the same name would make them
 * clash.
 */
internal val domain = module {
    // A factory builds a new store, with a new reducer, on every resolution, so screens never
    // share state through this module. Each get() is resolved by the type of its parameter and
    // fails when the store is created if no definition for that type is loaded.
    factory<MviStore<*, *>>(named("custom_navigate")) {
        LegacyReducerStore(
            CustomNavigateReducer(
                get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("home")) {
        LegacyReducerStore(
            HomeReducer(
                getStateUseCase = get(),
                checkSdkStatusUseCase = get(),
                isChatAvailableUseCase = get(),
                retrieveBeaconUseCase = get(),
                chatNetworkClient = get(),
                deleteLastPredefinedSearchKeywordsUseCase = get(),
            ),
        )
    }

    // The chat mode flag is passed in as the first definition parameter
    factory<MviStore<*, *>>(named("message")) { (chatMode: Boolean) ->
        LegacyReducerStore(
            SendMessageReducer(
                chatMode = chatMode,
                beaconDatastore = get(),
                sendChatMessageUseCase = get(),
                saveDraftUseCase = get(),
                attachmentHandler = get(),
                draftCleanerUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("article")) {
        LegacyReducerStore(
            ArticleReducer(
                getSelectedArticleUseCase = get(),
                rateArticleUseCase = get(),
                beaconDatastore = get(),
                retrieveBeaconUseCase = get(),
                saveSelectedOptionUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("previous_conversations")) {
        LegacyReducerStore(
            ConversationsReducer(
                refreshConversationsUseCase = get(),
                retrieveConversationsUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("conversation")) {
        LegacyReducerStore(
            ConversationReducer(
                refreshConversationUseCase = get(),
                leaveConversationFeedbackUseCase = get(),
                markMessagesAsSeenUseCase = get(),
                resendMessageUseCase = get(),
                retrieveConversationUseCase = get(),
                retrieveBeaconUseCase = get(),
                saveSelectedOptionUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("compose_reply")) {
        LegacyReducerStore(
            ComposeReplyReducer(retrieveConversationUseCase = get(), beaconDatastore = get(),
                saveDraftUseCase = get(), attachmentHandler = get()),
        )

    }
    // This is also a factory, so each injection gets its own mediator. It is found by its type
    // alone, with no qualifier.
    factory { KeyboardMediator() }
}
