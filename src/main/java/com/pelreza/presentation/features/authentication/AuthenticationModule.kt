/*
 * A Dagger module for the authentication feature. Most of its provider methods take a concrete
 * view model, which Dagger builds, and return it typed as the base ViewModel. The remaining
 * providers construct objects by hand: a ToolbarViewModel with the back-arrow icon, a TimerService
 * with the value 120 and the verification-code timeout text, and an EIDErrorHandler built from the
 * injected Context. This module only declares these bindings. The component it is installed in
 * decides how the ViewModel-typed results are collected and how the factory used by AuthActivity
 * looks them up.
 */
package com.pelreza.presentation.features.authentication

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.presentation.features.authentication.encap.AuthenticatorViewModel
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel
import com.pelreza.presentation.features.authentication.intro.select_country.CountrySelectionViewModel
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth.EparakstsAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.eparaksts.url.EParakstsUrlViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.signicatid.SignicatIdUrlViewModel
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel
import com.pelreza.presentation.features.authentication.session_expired.SessionExpiredViewModel
import com.pelreza.presentation.features.authentication.switch_account.SwitchAccountViewModel
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel
import com.pelreza.presentation.features.authentication.verify_email.edit_email.EditEmailViewModel
import com.pelreza.presentation.features.authentication.verify_email.update_email.UpdateEmailViewModel
import com.pelreza.presentation.features.commonviews.timer.TimerService
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import dagger.Module
import dagger.Provides

@Module
class AuthenticationModule {
    @Provides
    fun provideNewAuthViewModel(viewModel: AuthViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideSmartIdAuthViewModel(smartIdAuthViewModel: DigitalIdAuthViewModel): ViewModel =
        smartIdAuthViewModel

    @Provides
    fun provideMobileIdAuthViewModel(mobileIdAuthViewModel: MobileIdAuthViewModel): ViewModel =
        mobileIdAuthViewModel


    @Provides
    fun provideOtpAuthViewModel(otpAuthViewModel: OtpAuthViewModel): ViewModel {
        return otpAuthViewModel
    }

    @Provides
    fun provideSsoAuthViewModel(ssoAuthViewModel: AuthSsoViewModel): ViewModel {
        return ssoAuthViewModel
    }

    @Provides
    fun provideCodeVerificationViewModel(codeVerificationViewModel: VerifyCodeViewModel): ViewModel {
        return codeVerificationViewModel
    }

    @Provides
    fun provideCountrySelectionViewModel(countrySelectionViewModel: CountrySelectionViewModel): ViewModel {
        return countrySelectionViewModel
    }

    @Provides
    fun provideToolbarViewModel(): ViewModel {
        return ToolbarViewModel(R.drawable.ic_back_arrow)
    }

    @Provides
    fun provideTimerService(context: Context): TimerService {
        return TimerService(
            120,
            context.getString(R.string.verification_code_timeout)
        )
    }

    @Provides
    fun provideEIDErrorHandler(context: Context): EIDErrorHandler {
        return EIDErrorHandler(context)
    }

    @Provides
    fun provideSignicatIdUrlViewModel(viewModel: SignicatIdUrlViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideEParakstsUrlViewModel(eParakstsUrlViewModel: EParakstsUrlViewModel): ViewModel {
        return eParakstsUrlViewModel
    }

    @Provides
    fun provideEparakstsAuthViewModel(eparakstsAuthViewModel: EparakstsAuthViewModel): ViewModel {
        return eparakstsAuthViewModel
    }

    @Provides
    fun provideEditEmailViewModel(editEmailViewModel: EditEmailViewModel): ViewModel {
        return editEmailViewModel
    }

    @Provides
    fun provideVerifyEmailViewModel(verifyEmailViewModel: VerifyEmailViewModel): ViewModel {
        return verifyEmailViewModel
    }

    @Provides
    fun provideAuthIntroViewModel(model: AuthIntroViewModel): ViewModel {
        return model
    }

    @Provides
    fun provideUpdateEmailViewModel(updateEmailViewModel: UpdateEmailViewModel): ViewModel {
        return updateEmailViewModel
    }

    @Provides
    fun provideSessionExpiredViewModel(
        sessionExpiredViewModel: SessionExpiredViewModel
    ): ViewModel {
        return sessionExpiredViewModel
    }

    @Provides
    fun provideSwitchAccountViewModel(
        switchAccountViewModel: SwitchAccountViewModel
    ): ViewModel = switchAccountViewModel

    @Provides
    fun provideAuthenticatorViewModel(authenticatorViewModel: AuthenticatorViewModel): ViewModel =
        authenticatorViewModel

    @Provides
    fun provideSmartIdV3AuthViewModel(
        smartIdV3AuthViewModel: SmartIdV3AuthViewModel
    ): ViewModel = smartIdV3AuthViewModel
}
