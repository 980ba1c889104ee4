package com.melvinia.beacon.internal.presentation.inject.modules.chat

import app.chat.ChatDatastore
import app.chat.ChatEventMapper
import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import app.chat.ChatRepository
import app.chat.ChatUserRepository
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
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import com.melvinia.common.coroutines.AppCoroutineScope
import com.melvinia.common.coroutines.DefaultDispatcherProvider
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviViewModel
import org.koin.core.qualifier.named
import ratechat.ChatRatingStore
import app.chat2.AttachmentUploader
import app.chat2.ChatEndHandler
import app.chat2.ChatEventProcessor
import app.chat2.ChatEventUploader
import app.chat2.ChatResetter
import app.chat2.ChatSessionStarter
import app.chat2.ChatStarter
import app.chat2.GetChatTokenUseCase
import app.chat2.SetChatEmailUseCase
import app.chat2.SystemMessageSender
import app.chat2.TypingIndicatorSender
import app.chat2.UserAssignmentHandler
import app.strings.StringTable
import app.usecase.EventSyncManager
import app.usecase.PusherAuthenticator
import app.usecase.TypingEventReceiver
import app.usecase.TypingIndicatorController
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.realtime.MessageCountChecker
import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.melvinia.beacon.internal.data.realtime.RealtimeEventParser
import com.melvinia.beacon.internal.data.realtime.pusher.PusherAuthorizer
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPresenceChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherPrivateChannelEventListener
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import notification.PushSubscriptionDelegate
import push.registration.PushTokenRegistrar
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
    single { ChatUserRepository(get(), get()) }
    single { ChatEventRepository(get(), get(), get(), get(), get()) }
    single { ChatRepository(get(), get(), get(), get(), get()) }
    single { TalveViaSender(get(), get(), get()) }
    single { ChatErrorHandler(get(), get()) }
    factory { ChatMessageSender(get(), get(), get(), get(), get()) }
}

/**
 * The chat's realtime channel, polled as well in case it misses an event, and the chat's session.
 */
internal val chatRealtime = module {
    single {
        val options = PusherOptions()
            .setHost(System.getProperty("beacon.realtime.host") ?: StringTable.get(1747))
            .setWsPort(System.getProperty("beacon.realtime.port")?.toIntOrNull() ?: 443)
            .setUseTLS(System.getProperty("beacon.realtime.port") == null)
            .setAuthorizer(get<PusherAuthorizer>())
        Pusher(StringTable.get(1748), options)
    }
    factory { PusherAuthenticator(get(), get()) }
    single { PusherAuthorizer(get()) }
    factory { RealtimeEventParser(get()) }
    factory { TypingEventReceiver(get(), get()) }
    factory { TypingIndicatorController(get(), get(), get()) }
    factory { SystemMessageSender(get(), get()) }
    factory { UserAssignmentHandler(get(), get(), get(), get()) }
    single { RealtimeEventHandler(get(), get(), get(), get(), get(), get(), get()) }
    single { PusherPresenceChannelEventListener(get()) }
    single { PusherPrivateChannelEventListener(get()) }
    single { PusherService(get(), get(), get(), get(), get(), get()) }
    factory { ChatEventProcessor(get(), get(), get()) }
    factory { EventSyncManager(get(), get(), get()) }
    single { MessageCountChecker(get(), get()) }
    single { ChatEventSynchronizerService(get(), get()) }
    factory<PushSubscriptionDelegate> { PushTokenRegistrar(get(), get()) }
    factory { ChatEventUploader(get(), get(), get()) }
    factory { ChatStarter(get(), get(), get(), get()) }
    factory { GetChatTokenUseCase(get(), get()) }
    factory { ChatSessionStarter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SetChatEmailUseCase(get(), get()) }
    factory { ChatEndHandler(get(), get()) }
    factory { ChatResetter(get(), get(), get()) }
    factory { TypingIndicatorSender(get(), get()) }
    factory { AttachmentUploader(get(), get(), get(), get()) }
    single { MviCoroutineConfig(DefaultDispatcherProvider(), AppCoroutineScope(DefaultDispatcherProvider())) }
    factory { ChatRatingStore(get()) }
    factory(named("CV_CHAT_RATING")) { MviViewModel(ChatRatingReducer(get(), get())) }
}
