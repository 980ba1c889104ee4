/*
 * Builds a ChatCacheSource for Koin from the local data source, database and attachment helper
 * that the calling scope resolves.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatLocalDataSource
import chatdomain.ChatCacheSource
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import helpers.AttachmentHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatCacheSourceFactory : Function2<Scope, ParametersHolder, ChatCacheSource> {

    /**
     * Takes a scope plus parameters, which is Koin's definition shape; the parameters go unused,
     * and each call returns a new instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatCacheSource =
        ChatCacheSource(
            localDataSource = scope.get<ChatLocalDataSource>(),
            database = scope.get<ChatDatabase>(),
            attachmentHelper = scope.get<AttachmentHelper>(),
        )
}
