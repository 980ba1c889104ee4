/*
 * Draws the welcome screen of the authentication intro, with log-in and sign-up buttons that both
 * report through one callback: true for log in, false for sign up. WelcomeScreen passes that
 * callback straight to WelcomeContent. WelcomeContent chooses a side-by-side or a stacked layout
 * from the configuration's smallest screen width. Over either layout it places a tap target in the
 * top-left corner that shows text from buildVersionInfoText. Outside the PROD API flavor the text
 * is always visible. In PROD it appears only after five taps, each within three seconds of the one
 * before, and that tap state is kept in remembered values for the life of the composition.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.BuildConfig
import com.pelreza.R
import com.pelreza.app.ApiFlavorDimension
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary

@Composable
fun WelcomeScreen(
    requestAuth: (isLoginRequested: Boolean) -> Unit,
) {
    // The lambda only forwards the boolean, so WelcomeContent sees exactly the caller's log-in or
    // sign-up choice.
    WelcomeContent(
        requestAuth = { requestAuth(it) },
    )
}

@Composable
fun WelcomeContent(
    requestAuth: (isLoginRequested: Boolean) -> Unit,
) {
    // Nothing sets this back to false, so once revealed in PROD the version text stays visible
    // until this composition is discarded.
    var showDebugInfo by remember { mutableStateOf(false) }
    var rapidTapCount by remember { mutableIntStateOf(0) }
    // Starting at 0 makes the first tap's gap equal to the whole current epoch time, far above
    // 3000 ms, so the first tap always counts as 1.
    var lastTapTime by remember { mutableLongStateOf(0L) }

    val configuration = LocalConfiguration.current
    // Used only as bottom padding under the sign-up button, in both layouts.
    val buttonSpacing = dimensionResource(R.dimen.screen_bottom_padding)

    /* Pure Compose responsive layout:
        Devices whose smallest screen width is at least 600dp get a side-by-side layout
        (55/45 from 720dp, otherwise 50/50). Smaller devices get a stacked layout.
     */
    val orientation = configuration.orientation
    // The smallest width does not change when the device rotates, so a given device keeps the same
    // layout in portrait and landscape.
    val isTablet = configuration.smallestScreenWidthDp >= 600

    // System bar insets keep both the layout and the version tap target out from under the status
    // and navigation bars. The tap target is declared last, so it is drawn above the layout at the
    // top-start corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        if (isTablet) {
            // Both vals are assigned in every branch of the when below, as Kotlin's definite
            // assignment requires. A 800dp smallest width gives 0.55/0.45, and a 650dp one gives
            // 0.50/0.50.
            val leftWeight: Float
            val rightWeight: Float

            when {
                configuration.smallestScreenWidthDp >= 720 -> {
                    leftWeight = 0.55f
                    rightWeight = 0.45f
                }
                else -> {
                    leftWeight = 0.50f
                    rightWeight = 0.50f
                }
            }

            // Main container: splits the screen into two panes (left for the image, right for the text)
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background_auth)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left Pane - Illustration
                Column(
                    modifier = Modifier
                        .weight(leftWeight)
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // FillWidth scales the vector to the pane width minus padding, and its height
                    // follows the aspect ratio. The parent column then centres it vertically.
                    Image(
                        painter = painterResource(id = R.drawable.vec_welcome),
                        contentDescription = "welcome illustration",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Right Pane - Content
                Column(
                    modifier = Modifier
                        .weight(rightWeight)
                        .fillMaxHeight()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This weighted spacer takes all spare height in the right pane, which pushes
                    // the grouped title, description and buttons to the bottom.
                    Spacer(Modifier.weight(1f))

                    // Grouping the text and buttons in one column lets the spacer above move them
                    // together as a single block.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.intro_welcome_title),
                            style = TextStyle(
                                fontSize = 36.sp,
                                fontWeight = FontWeight.W700,
                                color = colorResource(id = R.color.text_theme_primary)
                            )
                        )

                        Spacer(Modifier.size(16.dp))

                        // Description
                        Text(
                            text = stringResource(id = R.string.intro_welcome_description),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = 24.sp,
                                letterSpacing = 0.5.sp,
                                color = colorResource(id = R.color.text_js_warning)
                            )
                        )

                        // The tablet layout puts a fixed 48dp gap before the buttons, where the
                        // stacked layout uses a 24dp minimum.
                        Spacer(Modifier.size(48.dp))

                        // Buttons
                        ThemeButtonPrimary(
                            modifier = Modifier,
                            title = stringResource(id = R.string.log_in),
                            onClick = { requestAuth(true) }
                        )

                        Spacer(Modifier.height(12.dp))

                        ThemeButtonSecondary(
                            modifier = Modifier.padding(bottom = buttonSpacing),
                            title = stringResource(id = R.string.sign_up),
                            onClick = { requestAuth(false) }
                        )
                    }
                }
            }
        } else {
            // Stacked layout: the illustration and the content each get half of the available
            // height through equal 0.5 weights.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background_auth)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top Half - Illustration
                Box(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bias overrides the box's TopStart alignment. A horizontal bias of 0
                    // centres the image, and a vertical bias of 0.4 places it below the middle,
                    // where -1 is the top and 1 is the bottom.
                    Image(
                        painter = painterResource(id = R.drawable.vec_welcome),
                        contentDescription = "welcome illustration",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp)
                            .align(BiasAlignment(horizontalBias = 0f, verticalBias = 0.4f)),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Bottom Half - Content
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This column scrolls vertically, so a long title or description can be
                    // scrolled within its half of the screen.
                    Text(
                        text = stringResource(id = R.string.intro_welcome_title),
                        style = TextStyle(
                            fontSize = 36.sp,
                            fontWeight = FontWeight.W700,
                            color = colorResource(id = R.color.text_theme_primary)
                        )
                    )

                    Spacer(Modifier.size(16.dp))

                    Text(
                        text = stringResource(id = R.string.intro_welcome_description),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp,
                            letterSpacing = 0.5.sp,
                            color = colorResource(id = R.color.text_js_warning)
                        )
                    )

                    // Keeps at least 24dp between the description and the buttons.
                    Spacer(Modifier.size(24.dp))
                    Spacer(Modifier.weight(1f))

                    // Buttons
                    ThemeButtonPrimary(
                        modifier = Modifier,
                        title = stringResource(id = R.string.log_in),
                        onClick = { requestAuth(true) }
                    )

                    Spacer(Modifier.height(12.dp))

                    ThemeButtonSecondary(
                        modifier = Modifier.padding(bottom = buttonSpacing),
                        title = stringResource(id = R.string.sign_up),
                        onClick = { requestAuth(false) }
                    )
                }
            }
        }

        /*
        * Build version info: always shown outside PROD, shown in PROD after five rapid taps
         */
        val interactionSource = remember { MutableInteractionSource() }
        // Half the screen width by 64dp, anchored top-start. With indication set to null, taps
        // give no visual feedback, and they are counted only in the PROD flavor.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(64.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // No ripple effect
                    onClick = {
                        if (BuildConfig.API == ApiFlavorDimension.PROD) {
                            // Wall-clock milliseconds, used only to measure the gap since the
                            // previous tap.
                            val currentTime = System.currentTimeMillis()

                            // Reset count if taps are more than 3 seconds apart
                            rapidTapCount = if (currentTime - lastTapTime > 3000L) {
                                // A gap over 3000 ms restarts the count at 1. Taps at 0, 1000,
                                // 2500, 4000 and 5500 ms reach 5. A later tap at 9000 ms resets
                                // the count to 1, but by then the info is already shown.
                                1
                            } else {
                                // Taps within 3000 ms keep incrementing, so the count continues
                                // past 5 with no upper bound.
                                rapidTapCount + 1
                            }

                            // Each tap, whether it continued the streak or restarted it, becomes
                            // the reference point for the next gap.
                            lastTapTime = currentTime

                            // The check is for equality, so only the fifth tap in a streak sets
                            // the flag. Later taps leave it as it is.
                            if (rapidTapCount == 5) {
                                showDebugInfo = true
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Outside PROD the text renders on every composition. In PROD it renders only once the
            // five-tap flag is set.
            if (BuildConfig.API != ApiFlavorDimension.PROD || (BuildConfig.API == ApiFlavorDimension.PROD && showDebugInfo)) {
                val text = buildVersionInfoText()

                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = text,
                    style = TextStyle(
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.text_theme_secondary)
                    )
                )
            }
        }
    }
}

/**
 * This is a composable because the non-PROD path reads LocalDensity, which is only available
 * during composition.
 */
@Composable
fun buildVersionInfoText(): String {
    if (BuildConfig.API == ApiFlavorDimension.PROD) {
        // PROD shows only the version name followed by the version code in parentheses.
        return "v. ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    }

    // The user's system font scale, shown so that layouts can be checked at different text sizes.
    val debugFontScale = LocalDensity.current.fontScale
    // An empty branch value becomes null, which leaves out the branch line entirely.
    val debugBranchName = BuildConfig.BRANCH.takeIf { it.isNotEmpty() }

    val sb = StringBuilder()
    sb.append("v. ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")

    if (debugBranchName != null) {
        sb.append("\nBranch: $debugBranchName")
    }

    // The font scale line is always last, after the version and the optional branch line.
    sb.append("\nfontScale: $debugFontScale")

    return sb.toString()
}
