/*
 * Registers Koin factories that build the screens' MVI stores, each a reducer wrapped in
 * LegacyReducerStore and bound as MviStore<*, *> under a string qualifier. Because these are
 * factory definitions, every lookup builds a new store and reducer, so no state is shared between
 * screens or between repeated lookups. Each get() is resolved by type from the same Koin graph
 * when the store is requested, so a missing binding fails only at that point. The "message" store
 * also needs a Boolean parameter at lookup, and draft saving is on only when that parameter is
 * false.
 */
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

internal val domain = module {
    // The qualifier is the only thing that tells these definitions apart, since they all share the
    // type MviStore<*, *>, so a lookup must use exactly the same name string.
    factory<MviStore<*, *>>(named("custom_navigate")) {
        LegacyReducerStore(
            CustomNavigateReducer(
                get(),
            ),
        )
    }

    // Each get() takes its type from the matching HomeReducer constructor parameter, so the named
    // arguments only label the values and do not affect resolution.
    factory<MviStore<*, *>>(named("home")) {
        LegacyReducerStore(
            HomeReducer(
                repository = get(),
                datastore = get(),
                chatAvailability = get(),
                configFetcher = get(),
                beaconApi = get(),
            ),
        )
    }

    // The chat mode flag is passed in as the first definition parameter
    factory<MviStore<*, *>>(named("message")) { (chatMode: Boolean) ->
        LegacyReducerStore(
            SendMessageReducer(
                draftEnabled = !chatMode,
                datastore = get(),
                loadMessageFormUseCase = get(),
                sendMessageUseCase = get(),
                attachmentHelper = get(),
                saveDraftMessageFormUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("article")) {
        LegacyReducerStore(
            ArticleReducer(
                loadArticleUseCase = get(),
                rateArticleUseCase = get(),
                externalLinkHandler = get(),
                openLinkUseCase = get(),
                datastore = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("previous_conversations")) {
        LegacyReducerStore(
            ConversationsReducer(
                conversationsUseCase = get(),
                setEmailForConversationsUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("conversation")) {
        LegacyReducerStore(
            ConversationReducer(
                getConversationUseCase = get(),
                getConversationThreadsUseCase = get(),
                markConversationThreadAsReadUseCase = get(),
                downloadThreadAttachmentUseCase = get(),
                clearConversationNotificationUseCase = get(),
                externalLinkHandler = get(),
                openLinkUseCase = get(),
            ),
        )
    }

    factory<MviStore<*, *>>(named("compose_reply")) {
        LegacyReducerStore(
            ComposeReplyReducer(workflow = get(), datastore = get(),
                draftsProvider = get(), attachmentHelper = get()),
        )

    }
    // Unlike the stores, this has no qualifier, so it is resolved by type alone, and as a factory
    // each request gets a fresh KeyboardMediator.
    factory { KeyboardMediator() }
}
