/*
 * Registers Koin factories that wrap the chat header and chat rating reducers in MviViewModel
 * instances, each bound under a string qualifier.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderReducer
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import com.melvinia.common.mvi.MviViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import rating.ChatRatingStore
import strings.StringResolver

/**
 * Callers must resolve with named() using these exact constants, since both definitions share the
 * MviViewModel type.
 */
internal const val CV_CHAT_HEADER = "CV_CHAT_HEADER"
internal const val CV_CHAT_RATING = "CV_CHAT_RATING"

internal val customViewModule = module {
    // A factory builds a fresh view model and reducer on every lookup.
    factory(named(CV_CHAT_HEADER)) {
        MviViewModel(ChatHeaderReducer(get(), get<StringResolver>()))
    }

    factory(named(CV_CHAT_RATING)) {
        MviViewModel(ChatRatingReducer(get(), get<ChatRatingStore>()))
    }
}
