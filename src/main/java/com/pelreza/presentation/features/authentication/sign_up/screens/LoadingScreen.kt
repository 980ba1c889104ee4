/*
 * Shows a blocking loading state: a primary-coloured spinner centred on the authentication
 * background. The screen takes no parameters and holds no state.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelreza.R

@Composable
fun LoadingScreen() {
    // Filling the parent and painting a solid background hides whatever content sits behind it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_auth))
    ) {
        // No progress value is passed, so the spinner is indeterminate and keeps spinning until it
        // leaves composition.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = colorResource(R.color.colorPrimary)
        )
    }
}
