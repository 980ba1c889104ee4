/*
 * Runs a Smart-ID sign-in or signing screen from a view model. SmartIdV3AuthScreen collects the
 * view model's state flows and passes them as plain values to the stateless SmartIdV3Screen, whose
 * buttons call back into the view model. One button asks the view model to start authentication,
 * and any app link it then publishes is opened as an external intent. The other button opens a
 * bottom sheet with QrCodeSheet and requests a QR code. Whether the sheet shows is local state in
 * SmartIdV3Screen; it closes when status loading ends, on dismiss, or after the sheet's button
 * hides it, which also clears the view model's QR data.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.BottomSheet
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary
import strings.StringTable
import kotlinx.coroutines.launch

@Composable
fun SmartIdV3AuthScreen(
    viewModel: SmartIdV3AuthViewModel,
    mode: SmartIdV3AuthViewModel.Mode,
    onClose: () -> Unit = {}
) {
    // Each collectAsState turns a view-model flow into Compose state, so a new emission recomposes
    // this function and passes the new value down again.
    val titleText by viewModel.titleText.collectAsState()
    val appLink by viewModel.appLink.collectAsState()
    val qrBitmap by viewModel.qrBitmap.collectAsState()
    val smartIdProgress by viewModel.smartIdInitProgress.collectAsState()
    val isQrLoading by viewModel.qrLoading.collectAsState()
    val statusLoading by viewModel.statusLoading.collectAsState()

    SmartIdV3Screen(
        mode = mode,
        titleText = titleText!!,
        isProgress = smartIdProgress,
        isQrLoading = isQrLoading,
        appLink = appLink,
        qrCode = qrBitmap,
        statusLoading = statusLoading,
        onLaunchRequest = {
            if (!smartIdProgress) {
                // The smartIdProgress check drops taps while an initialisation is running, so
                // repeated taps do not start a second authentication. The lambda reads the value
                // captured at the latest recomposition.
                viewModel.startAuthentication(mode)
            }
        },
        requestQrCode = {
            if (!smartIdProgress) {
                // This call uses the same guard, but SmartIdV3Screen opens the sheet before
                // calling here. If the call is skipped, the sheet shows whatever qrBitmap and
                // qrLoading already hold.
                viewModel.requestQrCode(mode)
            }
        },
        clearQrData = {
            viewModel.clearQRCode()
        },
        requestClose = { onClose() }
    )
}

/**
 * The caller owns closing the sheet: the button only reports the click, and isQrLoading and qrCode
 * come entirely from outside.
 */
@Composable
fun QrCodeSheet(qrCode: Bitmap?, onButtonClick: () -> Unit, isQrLoading: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_auth_section))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Half width with a 1:1 aspect ratio makes a square. For example, a 360dp sheet minus
        // 2×16dp padding leaves 328dp, so the square is 164×164dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // Loading takes priority, so a bitmap that is still set is hidden while a new request
            // is loading.
            if (isQrLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = colorResource(id = R.color.colorPrimary),
                    strokeWidth = 2.2.dp,
                    trackColor = colorResource(id = R.color.background_auth)
                )
            } else {
                if (qrCode != null) {
                    Image(
                        bitmap = qrCode.asImageBitmap(),
                        contentDescription = "QR Code",
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    // An empty box of the same size keeps the square reserved when there is no
                    // bitmap, so the text and button below do not jump when the code arrives.
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
        Text(
            modifier = Modifier.padding(vertical = 24.dp),
            text = stringResource(id = R.string.auth_smart_id_v2_sheet_description),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.text_theme_light)
            )
        )

        ThemeButtonPrimary(
            modifier = Modifier.padding(vertical = 16.dp),
            title = stringResource(R.string.auth_smart_id_v2_sheet_button),
            onClick = { onButtonClick() }
        )
    }
}

/**
 * Holds only one piece of its own state, the sheet flag. Everything else comes in as parameters
 * and goes out through callbacks, and the no-op defaults let it compose without a view model.
 */
@Composable
fun SmartIdV3Screen(
    mode: SmartIdV3AuthViewModel.Mode,
    titleText: String,
    isProgress: Boolean,
    isQrLoading: Boolean,
    appLink: String? = null,
    qrCode: Bitmap? = null,
    statusLoading: Boolean,
    onLaunchRequest: () -> Unit = {},
    requestQrCode: () -> Unit = {},
    clearQrData: () -> Unit = {},
    requestClose: () -> Unit = {}
) {
    // remember keeps the flag across recompositions but not across a configuration change, so the
    // sheet then starts closed. Only this flag composes the BottomSheet below.
    var showQrCodeSheet by remember {
        mutableStateOf(false)
    }

    // skipPartiallyExpanded, together with rejecting PartiallyExpanded in confirmValueChange,
    // limits the sheet to hidden and expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { state -> state != SheetValue.PartiallyExpanded }
    )

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    /** --- Effects --- **/
    // Launch Smart ID app deep link
    LaunchedEffect(key1 = appLink) {
        // The effect restarts only when appLink changes, so the same link emitted twice opens the
        // app once. A null link does nothing.
        appLink?.let {
            // The intent action comes from StringTable entry 1349, and the data is the link parsed
            // as a Uri.
            val intent = Intent(StringTable.get(1349), Uri.parse(it))
            ContextCompat.startActivity(context, intent, null)
        }
    }

    // Keyed on statusLoading, this runs on every change of that flag. When loading turns from true
    // to false while the sheet is open, the sheet is removed. On first composition the flag is
    // false, so nothing happens.
    LaunchedEffect(key1 = statusLoading) {
        if (!statusLoading && showQrCodeSheet) {
            showQrCodeSheet = false
        }
    }

    /** --- UI --- **/
    Scaffold(
        containerColor = colorResource(id = R.color.background_auth),
        topBar = {
            if (mode == SmartIdV3AuthViewModel.Mode.SIGN) {
                // The close action exists only in SIGN mode. Other modes get no top bar, so
                // requestClose is never called from this screen.
                val colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.background_auth),
                    navigationIconContentColor = colorResource(id = R.color.status_icon_default)
                )
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { requestClose() }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    colors = colors
                )
            }
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.size(16.dp))

                    AuthViewHeader(text = titleText)

                    Spacer(modifier = Modifier.size(40.dp))

                    Text(
                        text = stringResource(id = R.string.auth_smart_id_v2_description),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            color = colorResource(id = R.color.text_js_warning)
                        )
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    // weight(1f) gives this box all the leftover height, which pushes the buttons
                    // to the bottom. The vertical bias of -0.6 puts the spinner 20% of the way
                    // down the free space: a 400dp box with a 48dp spinner leaves 352dp, so the
                    // spinner's top sits 70.4dp down.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = BiasAlignment(0f, -0.6f)
                    ) {
                        if (statusLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(48.dp),
                                color = colorResource(id = R.color.colorPrimary),
                                strokeWidth = 4.8.dp,
                                trackColor = colorResource(id = R.color.background_secondary_element)
                            )
                        }
                    }

                    // isLoading mirrors isProgress for the visual state. Blocking repeat taps is
                    // done by the callback passed in from SmartIdV3AuthScreen.
                    ThemeButtonPrimary(
                        modifier = Modifier,
                        title = stringResource(id = R.string.auth_smart_id_v2_button_app),
                        onClick = { onLaunchRequest() },
                        isLoading = isProgress
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                    // The sheet flag is set before the request, so the sheet opens at once and
                    // shows the spinner while the QR code loads.
                    ThemeButtonSecondary(
                        modifier = Modifier.padding(
                            bottom = dimensionResource(
                                id = R.dimen.screen_bottom_padding
                            )
                        ),
                        title = stringResource(id = R.string.auth_smart_id_v2_button_qr),
                        onClick = {
                            showQrCodeSheet = true
                            requestQrCode()
                        }
                    )
                }
            }
        }
    )

    if (showQrCodeSheet) {
        // Dismissing by swipe or by tapping the scrim only drops the flag. Unlike the button path,
        // it does not call clearQrData, so the old bitmap stays in the view model.
        BottomSheet(
            modifier = Modifier,
            onDismiss = {
                showQrCodeSheet = false
            },
            containerColor = colorResource(id = R.color.background_auth_section),
            scrimColor = Color.Black.copy(alpha = 0.5f),
            sheetState = sheetState
        ) {
            QrCodeSheet(
                qrCode = qrCode,
                onButtonClick = {
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion {
                            // Hiding animates in the remembered scope. The flag is cleared only
                            // after the animation completes and the sheet is no longer visible, so
                            // the sheet leaves composition in the hidden state. clearQrData runs
                            // at once, without waiting, and can blank the image while the sheet is
                            // still sliding away.
                            if (!sheetState.isVisible) showQrCodeSheet = false
                        }
                    clearQrData()
                },
                isQrLoading
            )
        }
    }
}
