/*
 * Registers the chat data layer with Koin as singletons: data sources, one database and the DAOs
 * it provides, a file helper, and the connection monitor, sync manager and event repository. Each
 * get() is resolved by type on first request, so declaration order here does not matter.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import b0.AndroidChatFileHelper
import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDAO
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDao
import com.melvinia.beacon.internal.data.local.db.UserDao
import h.ChatConnectionMonitor
import h.ChatEventRepository
import h.ChatLocalDataSource
import h.ChatRemoteDataSource
import h.ChatSyncManager
import org.koin.core.module.Module
import org.koin.dsl.module

val chatData: Module =
  module {
    single { ChatRemoteDataSource(get()) }
    single { ChatLocalDataSource(get()) }
    single { ChatDatabase.create(get()) }
    // The cast makes Koin resolve ChatDatabase, so every DAO below comes from the one database
    // singleton created above.
    single { (get() as ChatDatabase).userDao() }
    single { (get() as ChatDatabase).chatEventDao() }
    single { (get() as ChatDatabase).chatEnvelopeDao() }
    single { (get() as ChatDatabase).attachmentDao() }
    single { (get() as ChatDatabase).unfurledMediaDao() }
    single { AndroidChatFileHelper(get()) }
    single {
      ChatConnectionMonitor(
        connectionMonitor = get(),
        messageQueue = get(),
        socketProvider = get(),
        logger = get(),
      )
    }
    // Every constructor argument must match a type registered in a loaded module, or resolution
    // fails when this singleton is first requested.
    single {
      ChatSyncManager(
        localEventSource = get(),
        remoteEventSource = get(),
        requestFactory = get(),
        preferenceStore = get(),
        textProvider = get(),
        chatEventConverter = get(),
      )
    }
    // Gets the same ChatSyncManager and UserDao instances as any other consumer of this module.
    single {
      ChatEventRepository(
        socketProvider = get(),
        chatSyncManager = get(),
        channelFactory = get(),
        userDao = get(),
      )
    }
  }
