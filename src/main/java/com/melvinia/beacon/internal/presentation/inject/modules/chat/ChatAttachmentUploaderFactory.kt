/*
 * Builds a ChatAttachmentUploader from a ChatLocalDataSource and a ChatPushController resolved in
 * the given Koin scope, ignoring the parameters holder.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatLocalDataSource
import chatdomain.ChatAttachmentUploader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import push.ChatPushController

internal object ChatAttachmentUploaderFactory :
    Function2<Scope, ParametersHolder, ChatAttachmentUploader> {
    /**
     * Each call builds a new instance; Koin throws if either type has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatAttachmentUploader {
        return ChatAttachmentUploader(
            chatLocalDataSource = scope.get<ChatLocalDataSource>(),
            pushController = scope.get<ChatPushController>(),
        )
    }
}
