package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R

/**
 * Information box shown on the new account screen while free registration is not allowed.
 */
@Composable
fun FreeAccountDisclaimerView() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(colorResource(id = R.color.background_js_warning), RoundedCornerShape(6.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = colorResource(id = R.color.toast_tint_information)
        )
        Text(
            stringResource(id = R.string.register_verify_view_controller_have_account_free_account_disclaimer),
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_general),
                fontSize = 14.sp,
                letterSpacing = 0.5.sp,
            )
        )
    }
}
