/*
 * Builds a ChatTranscriptExporter from a ChatNetworkClient and the remote ChatApiClient, both
 * resolved in the Koin scope; the parameters holder is unused.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatTranscriptExporter
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import network.ChatNetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatTranscriptExporterFactory :
    Function2<Scope, ParametersHolder, ChatTranscriptExporter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatTranscriptExporter {
        // Each call makes a new exporter; a missing definition for either type throws.
        return ChatTranscriptExporter(
            networkClient = scope.get<ChatNetworkClient>(),
            chatApiClient = scope.get<ChatApiClient>()
        )
    }
}
