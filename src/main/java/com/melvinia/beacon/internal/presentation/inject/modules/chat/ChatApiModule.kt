/*
 * Declares Koin bindings for the chat API: chatApi builds a ChatApiService and a remote
 * ChatApiClient on top of it, while mockChatApi binds ChatApiClient to an asset-backed client.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatApiService
import com.melvinia.beacon.internal.data.remote.chat.MockChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.RemoteChatApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val chatApi = module {
    single<ChatApiService> {
        // Both create arguments are resolved by type from the Koin graph, so matching definitions
        // must be registered when this singleton is first requested.
        ChatApiService.create(get(), get())
    }
    single<ChatApiClient> {
        // Every injection of ChatApiClient shares this one RemoteChatApiClient, which receives the
        // ChatApiService singleton above.
        RemoteChatApiClient(
            beaconDatastore = get(),
            chatApiService = get(),
            localDataSource = get(),
            attachmentHelper = get()
        )
    }
}

// Serves canned chat responses from the app's assets instead of the remote API
val mockChatApi = module {
    single<ChatApiClient> {
        MockChatApiClient(androidContext().assets, get())
    }
}
