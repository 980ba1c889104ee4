package com.melvinia.beacon.internal.presentation.inject.modules

import android.app.NotificationManager
import android.content.Context
import notification.DefaultNotificationChannelsCreator
import notification.NotificationChannelsCreator
import notification.NotificationPoster
import notification.events.ConversationNotifications
import notification2.MessagingNotificationHelper
import notification2.NotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import push.message.ConversationPushHandler
import push.message.PushMessageRouter
import push.message.PushRouter
import chat.push.AgentReplyPushHandler
import chat.push.ChatEndedPushHandler
import chat.push.ChatInactivityPushHandler
import notification.ChatNotificationParser
import notification.events.ChatNotifications
import R.ChatForegroundTracker

/**
 * Push messages: routing a beacon push to its handler and showing it.
 */
internal val pushModule = module {
    single { androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    single<NotificationChannelsCreator> { DefaultNotificationChannelsCreator(get(), get()) }
    single { NotificationPoster(get(), get()) }
    single<NotificationHelper> { MessagingNotificationHelper(androidContext(), get(), get(), get()) }
    single { ConversationNotifications(androidContext(), get(), get(), get()) }
    factory { ConversationPushHandler(get()) }
    single { ChatForegroundTracker() }
    single { ChatNotifications(androidContext(), get(), get(), get(), get()) }
    factory { ChatNotificationParser() }
    factory { AgentReplyPushHandler(get(), get(), get(), get()) }
    factory { ChatInactivityPushHandler(get(), get(), get()) }
    factory { ChatEndedPushHandler(get(), get(), get(), get()) }
    factory { PushMessageRouter(get(), get(), get(), get()) }
    factory { PushRouter(get(), get()) }
}
