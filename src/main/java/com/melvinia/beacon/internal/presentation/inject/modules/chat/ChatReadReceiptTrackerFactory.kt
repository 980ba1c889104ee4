/*
 * Builds a ChatReadReceiptTracker from the ChatSyncManager and the PusherService of the realtime
 * data layer, both resolved in the Koin scope; parameters are ignored.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatSyncManager
import chatdomain.ChatReadReceiptTracker
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatReadReceiptTrackerFactory :
    Function2<Scope, ParametersHolder, ChatReadReceiptTracker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatReadReceiptTracker {
        // Either lookup throws if its type has no Koin definition.
        return ChatReadReceiptTracker(
            chatSyncManager = scope.get<ChatSyncManager>(),
            pusherService = scope.get<PusherService>(),
        )
    }
}
