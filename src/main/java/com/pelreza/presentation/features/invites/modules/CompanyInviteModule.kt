/*
 * Dagger module that hands out an injected CompanyInviteViewModel both under its own type and
 * under the base ViewModel type.
 */
package com.pelreza.presentation.features.invites.modules

import androidx.lifecycle.ViewModel
import com.pelreza.presentation.features.invites.CompanyInviteViewModel
import dagger.Module
import dagger.Provides

@Module
class CompanyInviteModule {

    /**
     * Lets a request for the base ViewModel type be met by CompanyInviteViewModel.
     */
    @Provides
    fun provideViewModel(viewModel: CompanyInviteViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideCompanyInviteViewModel(
        viewModel: CompanyInviteViewModel,
    ): CompanyInviteViewModel {
        return viewModel
    }

    companion object
}
