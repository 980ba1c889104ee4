/*
 * Dagger module that creates an EIDErrorHandler from the injected Context and exposes the injected
 * AuthenticatorViewModel under the plain ViewModel type.
 */
package com.pelreza.presentation.features.authentication.encap.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel
import dagger.Module
import dagger.Provides

@Module
class AuthenticatorModule {

    @Provides
    fun provideEIDErrorHandler(context: Context): EIDErrorHandler {
        return EIDErrorHandler(context)
    }

    /**
     * The binding has no qualifier or map key, so a component can hold only one such unqualified
     * ViewModel binding.
     */
    @Provides
    fun provideAuthenticatorViewModel(
        model: AuthenticatorViewModel,
    ): ViewModel {
        return model
    }

}
