package com.melvinia.beacon.internal.presentation.inject.modules.chat

import app.chat.ChatDatastore
import app.chat.ChatEventMapper
import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import app.chat.ChatRepository
import app.chat.UserRepository2
import app.chat.UuidIdGenerator
import app.chat2.ChatMessageSender
import app.talvevia.TalveViaSender
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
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
    single<ChatIdGenerator> { UuidIdGenerator() }
    single { ChatDatabase.create(androidContext()) }
    single { get<ChatDatabase>().userDao() }
    single { get<ChatDatabase>().chatEventDao() }
    single { get<ChatDatabase>().chatEnvelopeDao() }
    single { ChatEventMapper(get()) }
    single { UserRepository2(get(), get()) }
    single { ChatEventRepository(get(), get(), get(), get(), get()) }
    single { ChatRepository(get(), get(), get(), get(), get()) }
    single { TalveViaSender(get(), get(), get()) }
    single { ChatErrorHandler(get(), get()) }
    factory { ChatMessageSender(get(), get(), get(), get(), get()) }
}

/**
 * The chat's realtime channel.
 */
internal val chatRealtime = module {
}
