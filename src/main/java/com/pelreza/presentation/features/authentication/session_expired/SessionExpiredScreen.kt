/*
 * Shows the session-expired screen and connects it to its view model. SessionExpiredContent is
 * stateless: it draws an illustration, a title, a subtitle and two buttons. It chooses a
 * side-by-side split or a stacked column from the current Configuration. SessionExpiredScreen
 * observes the view model's eidCountryRelation LiveData, derives the continue label from the
 * latest Success value, and forwards a continue tap only while that value is a Success. The cancel
 * tap is passed straight through.
 */
package com.pelreza.presentation.features.authentication.session_expired

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.hasHinge
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary
import com.pelreza.utils.resource.Resource

/**
 * Every parameter has a default, so the preview can render this composable with no arguments;
 * callers supply the continue label as a string resource id plus the two callbacks.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun SessionExpiredContent(
    @StringRes continueText: Int = R.string.app_continue,
    onContinue: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The cancel label is fixed, while the continue label is resolved from continueText at each
    // button, so changing the id on recomposition relabels only the primary button.
    val cancelText = stringResource(R.string.app_cancel)

    val context = LocalContext.current

    val configuration = LocalConfiguration.current

    // The stacked layout is used only when smallestScreenWidthDp is below 600 and the device is in
    // portrait; every other case gets the split layout. For example, a 411dp phone in portrait is
    // stacked, the same phone in landscape is split, and an 800dp tablet is split in either
    // orientation.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    //compact
    val isToUseBottomSheet = configuration.smallestScreenWidthDp < 600 && !isLandscape
    //expanded or medium
    val isToUseSplitFullScreen = !isToUseBottomSheet

    val hasHinge = context.hasHinge()
    Log.e("===>>>>", "width dp: ${configuration.smallestScreenWidthDp}, has hinge: $hasHinge")

    // These are Row weights for the image and content columns and are read only in the split
    // branch. At 720dp or wider, the image gets 0.55 and the content 0.45; below that, each gets
    // half. A 411dp phone in landscape therefore splits 50/50.
    val (imagePart, contentPart) = if (configuration.smallestScreenWidthDp >= 720) {
        0.55f to 0.45f
    } else {
        0.5f to 0.5f
    }


    // Padding by the system bar insets keeps both layouts clear of the status and navigation bars.
    Box(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        if (isToUseSplitFullScreen) {
            // The two weighted columns share the full row width in the imagePart:contentPart
            // ratio. Neither column scrolls, so content that is too tall for the height is not
            // reachable.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background_auth)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //image area - adaptive width
                Column(
                    modifier = Modifier
                        .weight(imagePart)
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // FillWidth scales the illustration to the column width and lets its height
                    // follow the aspect ratio, and the parent column centres it vertically.
                    Image(
                        painter = painterResource(R.drawable.illustration_session),
                        contentDescription = "session expired illustration",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                //content area - adaptive width
                Column(
                    modifier = Modifier
                        .weight(contentPart)
                        .fillMaxHeight()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //text
                    Spacer(modifier = Modifier.weight(1f))
                    // The weighted spacer just above takes all leftover height, because it is the
                    // only weighted child. This pushes the text block and the buttons to the
                    // bottom of the content column.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //title
                        Text(
                            text = stringResource(R.string.session_expired_title),
                            style = TextStyle(
                                color = colorResource(R.color.text_theme_primary),
                                fontSize = 28.sp,
                                fontWeight = FontWeight(700)
                            ),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        //description
                        Text(
                            text = stringResource(R.string.session_expired_subtitle),
                            style = TextStyle(
                                color = colorResource(R.color.text_js_warning),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                letterSpacing = 0.5.sp,
                                lineHeight = 24.sp,
                            ),
                        )
                    }

                    //buttons
                    Spacer(modifier = Modifier.height(48.dp))

                    // The label comes from continueText, which SessionExpiredScreen swaps once the
                    // relation data arrives.
                    ThemeButtonPrimary(
                        modifier = Modifier,
                        title = stringResource(continueText),
                        onClick = onContinue
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    ThemeButtonSecondary(
                        modifier = Modifier,
                        title = cancelText,
                        onClick = onCancel
                    )
                }
            }
        } else {
            // In this stacked branch, the image and the text column each take weight 0.5, so they
            // split the available height equally. The text column scrolls, so the title, subtitle
            // and buttons stay reachable on short screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(R.color.background_auth)
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //image
                Image(
                    painter = painterResource(R.drawable.illustration_session),
                    contentDescription = "session expired illustration",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .padding(vertical = 16.dp),
                    contentScale = ContentScale.Fit
                )
                //text
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f)
                        .padding(top = 12.dp)
                        .verticalScroll(
                            rememberScrollState()
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //title
                    Text(
                        text = stringResource(R.string.session_expired_title),
                        style = TextStyle(
                            color = colorResource(R.color.text_theme_primary),
                            fontSize = 36.sp,
                            fontWeight = FontWeight(700)
                        ),
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    //description
                    Text(
                        text = stringResource(R.string.session_expired_subtitle),
                        style = TextStyle(
                            color = colorResource(R.color.text_js_warning),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.5.sp,
                            lineHeight = 24.sp,
                        ),
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    //buttons
                    ThemeButtonPrimary(
                        modifier = Modifier,
                        title = stringResource(continueText),
                        onClick = onContinue
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    // Only the stacked layout adds the dimension-based bottom padding under the
                    // cancel button; the split layout relies on its 24dp column padding instead.
                    ThemeButtonSecondary(
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
                        title = cancelText,
                        onClick = onCancel
                    )
                }
            }
        }
    }
}

/**
 * This stateful wrapper feeds SessionExpiredContent. It holds the continue label and the latest
 * relation resource in remembered state, which survives recomposition but not a configuration
 * change.
 */
@Composable
fun SessionExpiredScreen(
    viewModel: SessionExpiredViewModel,
    onContinue: (Resource.Success<EIDCountryRelation>) -> Unit,
    onCancel: () -> Unit
) {
    // Holds a string resource id rather than text. It starts as app_continue and stays there until
    // a Success arrives that carries both data and an eID.
    var buttonMainText by remember {
        mutableIntStateOf(R.string.app_continue)
    }

    // observeAsState yields null until the LiveData holds a value.
    val eidCountryRelationLiveData = viewModel.eidCountryRelation.observeAsState()
    // A separate copy of the latest resource, which the click handler reads at tap time.
    var eidCountryRelation by remember {
        mutableStateOf<Resource<EIDCountryRelation>?>(null)
    }

    // The effect restarts whenever the observed value changes and copies it locally first.
    // Loading, error, null data or a null eID leave the label as it was. For example, a Success
    // whose eID is present picks the biometric text if a biometric account exists, and otherwise
    // uses that eID's sessionExpiredText.
    LaunchedEffect(eidCountryRelationLiveData.value) {
        eidCountryRelation = eidCountryRelationLiveData.value
        if(eidCountryRelation is Resource.Success<EIDCountryRelation>){
            // The cast is repeated because eidCountryRelation is a delegated var, and Kotlin
            // cannot smart-cast delegated properties after the is check.
            val relation = (eidCountryRelation as? Resource.Success<EIDCountryRelation>)?.data ?: return@LaunchedEffect
            val eid = relation.eID ?: return@LaunchedEffect
            // isBiometricAccountAdded is queried only when a new value arrives. A change in
            // biometric state alone does not relabel the button.
            buttonMainText = if (viewModel.isBiometricAccountAdded()) {
                R.string.session_expired_continue_biometrics
            } else {
                eid.sessionExpiredText
            }
        }
    }

    // A tap is forwarded only when the latest value is a Success; otherwise it does nothing.
    // Unlike the label logic, this check does not require non-null data or an eID.
    val onContinueClick: () -> Unit = {
        (eidCountryRelation as? Resource.Success<EIDCountryRelation>)?.let { success ->
            onContinue(success)
        }
    }

    // The continue label and both callbacks come from this wrapper's state, so
    // SessionExpiredContent itself stays free of view model logic.
    SessionExpiredContent(
        continueText = buttonMainText,
        onContinue = onContinueClick,
        onCancel = { onCancel() }
    )
}
