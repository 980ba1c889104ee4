/*
 * Shows the email input screen for single sign-on login. AuthSsoScreen observes the view model's
 * loading flag, recomposing when it changes, and sends the entered text to initLogin on continue.
 * AuthSsoContent takes plain values and callbacks and passes them straight to AuthEmailInputView.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource

import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoViewModel
import com.pelreza.presentation.features.base.AuthEmailInputView

@Composable
fun AuthSsoScreen(
    viewModel: AuthSsoViewModel,
) {
    AuthSsoContent(
        title = stringResource(R.string.login_sso_title),
        buttonText = stringResource(R.string.app_continue),
        onContinue = { viewModel.initLogin(it) },
        isLoading = viewModel.isLoading.collectAsState().value
    )
}
@Composable
fun AuthSsoContent(
    title: String,
    buttonText: String,
    onContinue: (String) -> Unit,
    isLoading: Boolean,
) {
    // initialValue is an empty string, so the field starts blank whenever this content enters
    // composition.
    AuthEmailInputView(
        header = title,
        buttonText = buttonText,
        initialValue = "",
        onButtonClick = { onContinue(it) },
        hasProgress = isLoading,
    )
}
