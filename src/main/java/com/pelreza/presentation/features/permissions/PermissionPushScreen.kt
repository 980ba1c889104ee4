/*
 * Shows a full-screen prompt that asks the user to allow push notifications. It has an
 * illustration, a title, a rationale text and two buttons. PermissionPushScreen turns a permission
 * launcher from the caller into the plain accept callback that PermissionPushContent takes, so the
 * layout holds no permission logic. The primary button starts the system request for
 * POST_NOTIFICATIONS, and its result arrives through whatever callback the launcher was registered
 * with. The secondary button only calls onCancel, and the screen keeps no state apart from its
 * scroll position.
 */
package com.pelreza.presentation.features.permissions

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary

/**
 * The caller must register the launcher before this screen can be tapped, because launch is called
 * straight from the click handler. The granted or denied outcome is handled by that registration,
 * not here.
 */
@Composable
fun PermissionPushScreen(
    launcher: ActivityResultLauncher<String>,
    onCancel: () -> Unit
) {
    PermissionPushContent(
        onAccept = { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) },
        onCancel = { onCancel() },
    )
}

/**
 * A stateless layout that takes only callbacks, so it can be shown without an activity result
 * launcher, for example in previews or tests.
 */
@Composable
fun PermissionPushContent(
    onAccept: () -> Unit,
    onCancel: () -> Unit,
) {
    // This base modifier makes the image fill the width, and the 56 dp top padding is added to it
    // at the Image below.
    val illustrationModifier = Modifier.fillMaxWidth()
    // System bar insets go on the Scaffold. Its content padding is applied on the Column before
    // the background, so the colour fills only the area inside both paddings. The 16 dp side
    // padding comes after the background, so it sits inside the coloured area.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .background(colorResource(R.color.background_auth))
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxHeight(.55f),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(R.drawable.illustration_notifications),
                    contentDescription = "push permission illustration",
                    modifier = illustrationModifier.padding(top = 56.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }

            Spacer(Modifier.size(16.dp))

            Text(
                stringResource(R.string.permission_notification_title),
                style = TextStyle(
                    color = colorResource(R.color.text_theme_primary),
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                )
            )

            Spacer(Modifier.size(16.dp))

            Text(
                text = stringResource(R.string.permission_notification_rationale),
                style = TextStyle(
                    color = colorResource(R.color.text_js_warning),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.sp
                )
            )

            Spacer(Modifier.size(16.dp))

            Spacer(Modifier.weight(1f))
            // A tap only forwards to onAccept. Nothing here dismisses the screen or waits for the
            // permission result.
            ThemeButtonPrimary(
                modifier = Modifier,
                title = stringResource(R.string.permission_notification_button_yes),
                onClick = { onAccept() },
            )
            Spacer(Modifier.size(12.dp))
            // Only this last element carries the bottom screen padding, so the gap below the whole
            // scrolling column comes from this button.
            ThemeButtonSecondary(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
                title = stringResource(R.string.app_optional_skip_button_title),
                onClick = { onCancel() },
            )
        }
    }
}
