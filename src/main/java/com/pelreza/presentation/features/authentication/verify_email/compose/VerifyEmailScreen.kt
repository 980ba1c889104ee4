/*
 * Builds the email-verification screen in Compose. VerifyEmailScreen reads state from
 * VerifyEmailViewModel, builds the resend-button label, and passes plain values and callbacks down
 * to VerifyEmailContent. That content sits inside a SideMenu whose drawer body is MenuContent.
 * User actions return to the caller through its lambdas, except logout, which goes straight to the
 * view model's logout method. The drawer opens and closes only when the view model's drawerEvent
 * stream emits, and each toggle runs in a coroutine scope remembered by the screen.
 */
package com.pelreza.presentation.features.authentication.verify_email.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.menu.DrawerItemAccount
import com.pelreza.menu.DrawerItemAccountData
import com.pelreza.menu.SideMenu
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailViewModel
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary
import com.pelreza.presentation.features.upload.compose_views.DividerComposable
import kotlinx.coroutines.launch

/**
 * Drawer body, stacked top to bottom: the logo, a header row for the current account, one row per
 * entry in accounts, and a logout row. It takes 80% of the available width and the full height.
 */
@Composable
fun MenuContent(
    item: DrawerItemAccountData,
    accounts: List<DrawerItemAccountData>,
    onChange: (accountId: String) -> Unit,
    onClickLogout: () -> Unit,
) {
    // Because indication is null, taps on the panel show no ripple. The clickable consumes them,
    // so they are not passed on to whatever lies under the panel.
    Box(
        modifier =
            Modifier
                .background(colorResource(R.color.background_0))
                .fillMaxWidth(0.8f)
                .fillMaxHeight()
                .padding(top = 16.dp)
                .clickable(
                    remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Intercepts taps without any action
                },
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
        ) {
            Image(
                painter = painterResource(id = R.drawable.vec_toolbar_logo),
                contentDescription = "app logo",
                modifier =
                    Modifier
                        .padding(16.dp)
                        .height(32.dp),
            )
            DividerComposable()
            // The current account uses the header background and isClickable = false. Only the
            // rows in the loop below forward a selection.
            DrawerItemAccount(
                backgroundColor = colorResource(R.color.background_drawer_header),
                data = item,
                isClickable = false,
            )
            DividerComposable()
            // Adds one row per account, in list order. An empty list leaves only the header. Each
            // row passes the string it reports through to onChange unchanged.
            accounts.forEach { accountItem ->
                DrawerItemAccount(
                    backgroundColor = colorResource(R.color.background_0),
                    data = accountItem,
                    onTokenClick = { name: String -> onChange(name) },
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            DividerComposable()

            // A separate remembered interaction source keeps the logout row's pressed state apart
            // from the other clickables. The ripple is bounded, so it stays clipped to the row.
            val source = remember { MutableInteractionSource() }

            // The clickable modifier comes before padding, so the touch and ripple area includes
            // the 16dp padding around the icon and label.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = source,
                            indication =
                                ripple(
                                    bounded = true,
                                    color = colorResource(R.color.cell_ripple),
                                ),
                        ) { onClickLogout() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_log_out),
                    contentDescription = "logout icon",
                    modifier =
                        Modifier.size(20.dp),
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = stringResource(R.string.side_menu_logout),
                    style =
                        TextStyle(
                            color = colorResource(R.color.drawer_text_primary),
                            fontWeight = FontWeight.Bold,
                        ),
                )
            }
        }
    }
}

/**
 * Stateless layout driven only by its parameters. timerInProgress disables the resend button, and
 * sendingInProgress shows its loading state and makes its taps do nothing.
 */
@Composable
fun VerifyEmailContent(
    email: String,
    buttonTitle: String,
    sendingInProgress: Boolean,
    timerInProgress: Boolean,
    onChangeEmail: () -> Unit,
    onOpenMail: () -> Unit,
    onResendEmailClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.background_auth)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // BiasAlignment(0f, 0.4f) centers the illustration horizontally. Vertically it places
            // it at (1 + 0.4) / 2 = 70% of the free space, a little below the middle.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                contentAlignment = BiasAlignment(0f, 0.4f),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.illustration_email),
                    contentDescription = "email illustration",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.5f)
                            .padding(horizontal = 24.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }
            Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val title = "Check your email"
                    val sentTitle =
                        stringResource(R.string.verify_email_view_controller_subtitle_format, email)
                    val startIndex = sentTitle.indexOf(email)

                    Text(
                        text = title,
                        style = TextStyle(color = colorResource(R.color.text_theme_primary), fontSize = 36.sp, fontWeight = FontWeight(700)),
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    // A single span style makes only the address weight 600. The rest of the
                    // subtitle keeps weight 400 from the TextStyle below.
                    Text(
                        text =
                            AnnotatedString(
                                sentTitle,
                                spanStyles =
                                    listOf(
                                        AnnotatedString.Range(
                                            SpanStyle(
                                                fontWeight = FontWeight(600),
                                            ),
                                            start = startIndex,
                                            end = email.length + startIndex,
                                        ),
                                    ),
                            ),
                        style =
                            TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                color = colorResource(R.color.text_js_warning),
                                letterSpacing = 0.5.sp,
                                lineHeight = 24.sp,
                            ),
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    // The clickable again comes before padding, so the 6dp by 2dp padding counts
                    // as part of the edit-email touch target.
                    val source = remember { MutableInteractionSource() }
                    val rippleEffect =
                        ripple(
                            bounded = true,
                            color = colorResource(R.color.cell_ripple),
                        )
                    Text(
                        text = stringResource(R.string.app_edit_email),
                        modifier =
                            Modifier
                                .clickable(
                                    interactionSource = source,
                                    indication = rippleEffect,
                                    onClick = onChangeEmail,
                                ).padding(vertical = 6.dp, horizontal = 2.dp),
                        style =
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight(590),
                                color = colorResource(R.color.colorPrimary),
                                lineHeight = 24.sp,
                            ),
                    )
                    Spacer(modifier = Modifier.size(32.dp))
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The open-mail button is always enabled and hands the tap straight to onOpenMail.
            ThemeButtonPrimary(
                Modifier.padding(horizontal = 16.dp),
                stringResource(R.string.verify_email_view_controller_open_email),
                onClick = onOpenMail,
            )
            Spacer(modifier = Modifier.size(12.dp))
            // enabled depends only on the timer. The onClick check on sendingInProgress means a
            // tap during a send does nothing, even while the button still counts as enabled.
            ThemeButtonSecondary(
                Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = dimensionResource(R.dimen.screen_bottom_padding),
                ),
                buttonTitle,
                enabled = !timerInProgress,
                isLoading = sendingInProgress,
                onClick = {
                    if (!sendingInProgress) onResendEmailClick()
                },
            )
        }
    }
}

/**
 * Entry composable: connects the view model's state and events to the drawer and the content, and
 * routes account changes, email edits, resends and mail opening to the caller.
 */
@Composable
fun VerifyEmailScreen(
    viewModel: VerifyEmailViewModel,
    onOpenMail: () -> Unit,
    onAccountChange: (accountId: String) -> Unit,
    onEditEmail: () -> Unit,
    onResend: () -> Unit,
) {
    // collectAsState with no initial value is defined for StateFlow, so each value is read right
    // away. isLoading, a LiveData, reads as false until it first emits.
    val email by viewModel.email.collectAsState()
    val currentAccountItem by viewModel.currentItem.collectAsState()
    val accounts by viewModel.accounts.collectAsState()
    val sendingInProgress by viewModel.isLoading.observeAsState(false)
    val timerInProgress by viewModel.timerInProgress.collectAsState()
    val remainingTime by viewModel.remainingTime.collectAsState()
    // The label is rebuilt from the string resource on every recomposition, so the countdown
    // suffix never builds up across recompositions.
    var resendText = stringResource(R.string.verify_email_view_controller_resend)

    // The suffix is added only when the timer is running and a remaining time exists. For example,
    // a remainingTime of 42 gives the resource text followed by " 42".
    if (remainingTime != null && timerInProgress) {
        resendText += " $remainingTime"
    }

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val drawerScope = rememberCoroutineScope()

    // With the key Unit, this effect starts once when the screen enters composition and collects
    // drawerEvent for as long as the screen stays composed. Every emission toggles the drawer to
    // its opposite state.
    LaunchedEffect(Unit) {
        viewModel.drawerEvent.collect {
            // open() and close() suspend while the drawer animates. Launching them in drawerScope
            // lets the collector move on to the next event instead of waiting for each animation
            // to finish.
            drawerScope.launch {
                if (drawerState.isClosed) {
                    drawerState.open()
                } else {
                    drawerState.close()
                }
            }
        }
    }

    // The drawer gets the view model's logout function directly, while account switches go out
    // through the caller's onAccountChange.
    SideMenu(
        drawerContent = {
            MenuContent(currentAccountItem!!, accounts, onAccountChange, viewModel::logout)
        },
        drawerState = drawerState,
    ) {
        // A null email is passed to the content as an empty string, and the resend label built
        // above becomes the secondary button's title.
        VerifyEmailContent(email ?: "", resendText, sendingInProgress, timerInProgress, onEditEmail, onOpenMail, onResend)
    }
}
