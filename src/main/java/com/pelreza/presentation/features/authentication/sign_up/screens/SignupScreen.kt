/*
 * Runs the sign-up flow as a nested navigation graph inside a scaffold whose top bar holds an
 * animated progress bar and a close-or-back button. Navigation is driven from the view model: each
 * collected navigation event becomes a navController.navigate call. Each destination composable
 * then sets the progress target and stores its decoded route into the shared destination state. A
 * destination listener keeps the toolbar icon in step, while the toolbar button and the system
 * back handler read the destination state to choose between cancelling through the view model and
 * popping the back stack. A child screen can open a terms sheet that shows a WebView.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.sign_up.Destination
import com.pelreza.presentation.features.authentication.sign_up.InvokedEffect
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.base.BottomSheet
import app.strings.j_2

@Composable
fun SignupScreen(
    viewModel: SignUpViewModel,
    otpViewModel: OtpAuthViewModel,
) {
    // The controller is remembered here, so the nested graph's back stack belongs to this
    // composable and is dropped when it leaves composition.
    val navController = rememberNavController()
    // Starts as Loading to match the NavHost start destination. Each destination composable
    // overwrites it with its own decoded route, and the toolbar button and BackHandler read it.
    val destination = remember { mutableStateOf<Destination>(Destination.Loading) }

    val event = viewModel.navigationEvent.collectAsState()
    // The effect is keyed on the collected value, so it restarts only when that value changes; an
    // event equal to the previous one does not navigate again. A null event or a null
    // eventNotHandled navigates nowhere.
    LaunchedEffect(event.value) {
        event.value?.eventNotHandled?.let {
            Log.e("==>>", j_2.a(2099) + it)
            navController.navigate(it)
        }
    }

    // Survives recreation; 0.6 is only the first target, and each destination overwrites it:
    // Loading 0, AccountNew and AccountNewOtp 0.85, AccountExisting and AccountVerifyOtp 0.9.
    val progress = rememberSaveable { mutableFloatStateOf(0.6f) }
    // Every change of the target is animated over 300 ms; for example, moving from Loading to
    // AccountNew sweeps the bar from 0 to 0.85.
    val animatedProgress: State<Float> = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(durationMillis = 300), // You can adjust the animation duration here
    )

    // Holds a drawable resource id rather than a painter, so rememberSaveable can store it; the
    // listener below rewrites it on each destination change.
    val toolbarIcon = rememberSaveable { mutableIntStateOf(R.drawable.ic_close) }

    // Skipping partial expansion and refusing the PartiallyExpanded value leaves the sheet with
    // only two states, fully shown or hidden.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded },
    )

    // Set to true by the callbacks given to AccountNewScreen and AccountNewOtpScreen and cleared
    // by the sheet's onDismiss. It uses plain remember, so an open sheet is not restored after
    // recreation.
    val isTermsSheetShown = remember { mutableStateOf(false) }

    // The icon follows the destination reported to the listener
    val listener = remember(toolbarIcon) {
        // AccountExisting and AccountNewOtp get the close icon, matching the cancel branch of the
        // button. Every other route, Loading included, gets the back arrow.
        NavController.OnDestinationChangedListener { _, navDestination, _ ->
            toolbarIcon.intValue =
                if (navDestination.hasRoute<Destination.AccountExisting>() || navDestination.hasRoute<Destination.AccountNewOtp>()) {
                    R.drawable.ic_close
                } else {
                    R.drawable.ic_back_arrow
                }
        }
    }
    // Removing the listener on dispose stops the controller from holding a callback that writes
    // into state which has left composition. Keying on both values re-registers it if either one
    // changes.
    DisposableEffect(navController, listener) {
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    LinearProgressIndicator(
                        progress = { animatedProgress.value },
                        modifier = Modifier.fillMaxWidth(0.74f),
                        color = colorResource(id = R.color.auth_progress),
                        trackColor = colorResource(id = R.color.auth_progress_track),
                        gapSize = 0.dp,
                        drawStopIndicator = {},
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (destination.value is Destination.AccountExisting || destination.value is Destination.AccountNewOtp) {
                                // On the two routes that show the close icon, the whole flow is
                                // cancelled through the view model instead of stepping back one
                                // screen.
                                viewModel.cancel()
                            } else {
                                navController.popBackStack()
                            }
                        },
                    ) {
                        // The painter reads the stored resource id, so the icon recomposes
                        // whenever the listener switches it.
                        Icon(
                            painter = painterResource(id = toolbarIcon.intValue),
                            contentDescription = "close",
                            tint = colorResource(id = R.color.text_theme_main),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.background_auth),
                ),
            )
        },
        containerColor = colorResource(R.color.background_auth),
    ) {
        // The scaffold padding keeps the graph below the top bar. Forward navigation slides
        // content toward Start, and pops slide it toward End, so back moves visibly reverse
        // forward ones.
        NavHost(
            navController = navController,
            startDestination = Destination.Loading,
            modifier = Modifier.padding(it),
            enterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(),
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(),
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.End,
                    animationSpec = tween(),
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.End,
                    animationSpec = tween(),
                )
            },
        ) {
            // Progress is written during composition of each destination, so the bar starts
            // animating toward that screen's value as soon as it appears. Loading sets 0, which
            // empties the bar.
            composable<Destination.Loading> { backStackEntry ->
                progress.floatValue = 0f
                LoadingScreen()
                // Storing the decoded route lets the toolbar button and BackHandler tell which
                // screen is current.
                InvokedEffect(Unit) {
                    destination.value = backStackEntry.toRoute<Destination.Loading>()
                }
            }
            composable<Destination.AccountNew> { backStackEntry ->
                progress.floatValue = 0.85f
                // The third argument is the callback that opens the terms sheet.
                AccountNewScreen(
                    viewModel,
                    stringResource(id = R.string.register_view_controller_new_account_title),
                    { isTermsSheetShown.value = true },
                )
                InvokedEffect(Unit) {
                    destination.value = backStackEntry.toRoute<Destination.AccountNew>()
                }
            }
            composable<Destination.AccountExisting> { backStackEntry ->
                progress.floatValue = 0.90f
                AccountExistingScreen(
                    viewModel,
                    stringResource(id = R.string.register_verify_view_controller_have_account_section),
                )
                InvokedEffect(Unit) {
                    destination.value = backStackEntry.toRoute<Destination.AccountExisting>()
                }
            }
            composable<Destination.AccountNewOtp> { backStackEntry ->
                progress.floatValue = 0.85f
                // Decodes the typed arguments from the back stack entry; country can be null.
                val args = backStackEntry.toRoute<Destination.AccountNewOtp>()
                args.country?.let { country ->
                    AccountNewOtpScreen(
                        viewModel,
                        otpViewModel,
                        country,
                        { isTermsSheetShown.value = true },
                    )
                    InvokedEffect(Unit) {
                        destination.value = backStackEntry.toRoute<Destination.AccountNewOtp>()
                    }
                } ?: viewModel.showError("otp country null")
            }
            composable<Destination.AccountVerifyOtp> { backStackEntry ->
                progress.floatValue = 0.9f
                val args = backStackEntry.toRoute<Destination.AccountVerifyOtp>()
                // Only the OTP view model and the phone from the route arguments reach this
                // screen; the sign-up view model is not passed.
                AccountVerifyOtpPhoneScreen(otpViewModel, args.phone)
                InvokedEffect(Unit) {
                    destination.value = backStackEntry.toRoute<Destination.AccountVerifyOtp>()
                }
            }
        }

        // Repeats the toolbar button's rule, so system back and the on-screen button act the same
        // on every route.
        BackHandler {
            if (destination.value is Destination.AccountExisting || destination.value is Destination.AccountNewOtp) {
                viewModel.cancel()
            } else {
                navController.popBackStack()
            }
        }

        // The sheet is in composition only while the flag is true; dismissing clears the flag,
        // which removes the sheet and its WebView.
        if (isTermsSheetShown.value) {
            val scrollState = rememberScrollState()
            val termsUrl = stringResource(id = R.string.terms_of_service_url)
            BottomSheet(
                onDismiss = {
                    isTermsSheetShown.value = false
                },
                containerColor = colorResource(id = R.color.background_auth),
                scrimColor = Color.Black.copy(alpha = 0.5f),
                sheetState = modalSheetState,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The factory builds the WebView once, and its default WebViewClient makes
                    // followed links load inside the view rather than leaving the app. Update
                    // calls loadUrl again with the same address on recomposition.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                webViewClient = WebViewClient()
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                )
                                loadUrl(termsUrl)
                            }
                        }, update = {
                            it.loadUrl(termsUrl)
                        },
                    )
                }
            }
        }
    }
}
