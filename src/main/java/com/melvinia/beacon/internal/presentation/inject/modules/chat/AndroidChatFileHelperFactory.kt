/*
 * Builds an AndroidChatFileHelper for Koin from the Android context that was registered with the
 * running Koin application.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import b0.AndroidChatFileHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidChatFileHelperFactory : Function2<Scope, ParametersHolder, AndroidChatFileHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidChatFileHelper {
        // androidContext() throws if Koin was started without an Android context, so this
        // definition needs that setup first.
        return AndroidChatFileHelper(scope.androidContext())
    }
}
