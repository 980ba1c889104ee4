package com.melvinia.beacon.internal.presentation.inject.modules.chat

import app.chat.ChatDatastore
import app.chat.SharedPrefsChatStore
import app.talvevia.ChatState
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiService
import com.melvinia.beacon.internal.data.remote.chat.RemoteChatApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The chat API: its Retrofit service and the client over it, for the chat the device keeps.
 */
internal fun provideChatApiModule() = module {
    single<ChatDatastore> { SharedPrefsChatStore(androidContext()) }
    single { ChatState(get()) }
    single<ChatApiService> { ChatApiService.create(get(), get()) }
    single<ChatApiClient> { RemoteChatApiClient(get(), get(), get(), get()) }
}

/**
 * The chat's realtime channel.
 */
internal val chatRealtime = module {
}
