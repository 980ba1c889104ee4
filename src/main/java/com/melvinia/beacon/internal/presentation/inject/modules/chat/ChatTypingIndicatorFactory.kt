/*
 * Builds a ChatTypingIndicator from eleven dependencies resolved in the Koin scope, ignoring the
 * parameters holder. Two of them, ChatHistoryLoader and ChatStore, have their own factories in
 * this package, so when those are the bound definitions this one call also resolves their
 * dependencies.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatLocalDataSource
import chatdata.ChatSyncManager
import chatdomain.ChatHistoryLoader
import chatdomain.ChatHistoryRepository
import chatdomain.ChatMessageSender
import chatdomain.ChatStore
import chatdomain.ChatTypingIndicator
import com.melvinia.beacon.BeaconDatastore
import display.DisplayNameResolver
import files.ChatFileStore
import network.ChatNetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import time.ChatTimeProvider

internal object ChatTypingIndicatorFactory : Function2<Scope, ParametersHolder, ChatTypingIndicator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatTypingIndicator {
        // Lookups run top to bottom in argument order; the first type without a Koin definition
        // throws and the remaining ones are never resolved.
        return ChatTypingIndicator(
            datastore = scope.get<BeaconDatastore>(),
            chatLocalDataSource = scope.get<ChatLocalDataSource>(),
            networkClient = scope.get<ChatNetworkClient>(),
            chatSyncManager = scope.get<ChatSyncManager>(),
            chatMessageSender = scope.get<ChatMessageSender>(),
            fileStore = scope.get<ChatFileStore>(),
            timeProvider = scope.get<ChatTimeProvider>(),
            displayNameResolver = scope.get<DisplayNameResolver>(),
            chatHistoryRepository = scope.get<ChatHistoryRepository>(),
            chatHistoryLoader = scope.get<ChatHistoryLoader>(),
            chatStore = scope.get<ChatStore>(),
        )
    }
}
