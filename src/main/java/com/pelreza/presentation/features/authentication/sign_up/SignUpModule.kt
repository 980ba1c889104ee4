/*
 * Plain factory methods for the sign-up feature's dependencies: a toolbar view model, an eID error
 * handler built from a Context, and the OTP and sign-up view models. Both view-model providers
 * return the instance they receive, typed as ViewModel.
 */
package com.pelreza.presentation.features.authentication.sign_up

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel

class SignUpModule {

    /**
     * The toolbar is built with the back-arrow drawable.
     */
    fun provideToolbarViewModel(): ViewModel = ToolbarViewModel(R.drawable.ic_back_arrow)

    fun provideEIDErrorHandler(context: Context): EIDErrorHandler = EIDErrorHandler(context)

    fun provideOtpViewModel(otpViewModel: OtpAuthViewModel): ViewModel = otpViewModel

    fun provideSignUpViewModel(signUpViewModel: SignUpViewModel): ViewModel = signUpViewModel
}
