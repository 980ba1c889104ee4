/*
 * Binds ChatLocalDataSource to AndroidChatSettings, built from the Koin Android context; the
 * repository and sync manager factories both resolve this interface.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import h.AndroidChatSettings
import h.ChatLocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatLocalDataSourceFactory : Function2<Scope, ParametersHolder, ChatLocalDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatLocalDataSource {
        return AndroidChatSettings(
            scope.androidContext()
        )
    }
}
