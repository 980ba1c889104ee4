/*
 * Renders the signing panel: either one signing option shown as a static card, or a radio list of
 * several options, then an optional reason box, an optional warning box, and primary and secondary
 * buttons. SignPanel reads the view model's state and hands it to SignPanelContent, which keeps
 * the chosen option in local state. In the single layout the option is chosen during composition;
 * in the multiple layout MultipleSigningOptions reports the choice from an effect. The primary
 * button passes that choice back up, where it becomes a signing request with the view model's
 * login type. Taps on disabled options raise a warning message through onToast instead of
 * selecting anything.
 */
package com.pelreza.presentation.features.signing.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.repository.e_id.EID
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary
import com.pelreza.presentation.features.common_composables.Divider
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.DocumentDeclineType
import com.pelreza.presentation.features.signing.SignDocumentViewModel
import com.pelreza.presentation.features.signing.SignPanelUiState
import com.pelreza.presentation.features.signing.SignPanelUiState.SignOption
import com.pelreza.presentation.features.signing.SignPanelUiState.SignOption.Multi
import com.pelreza.presentation.features.signing.composables.tooltip.InfoTooltip

/**
 * Connects the view model to the stateless content: it takes the state from uiState and turns a
 * chosen option into onSigningRequested with viewModel.loginType and the option's type.
 */
@Composable
fun SignPanel(
    viewModel: SignDocumentViewModel,
    onSigningRequested: (loginType: EID, type: SignOptionType) -> Unit,
    onDeclineRequested: (DocumentDeclineType) -> Unit,
    onToast: (InfoMessageData) -> Unit
) {
    SignPanelContent(
        uiState = viewModel.uiState.collectAsState().value,
        onSignOptionSelected = { option ->
            option?.let {
                // A null selection, for example when no option was enabled, makes the primary
                // button tap do nothing.
                onSigningRequested(viewModel.loginType, it.type)
            }
        },
        onDeclineRequested = onDeclineRequested,
        onToast = onToast
    )
}

/**
 * Every callback has a no-op default, so the content can be rendered from a SignPanelUiState
 * alone.
 */
@Composable
fun SignPanelContent(
    uiState: SignPanelUiState,
    onSignOptionSelected: (SignOption?) -> Unit = {},
    onDeclineRequested: (DocumentDeclineType) -> Unit = {},
    onToast: (InfoMessageData) -> Unit = {}
) {
    // This is remembered without a key, so it keeps its value across new uiState values until a
    // child reports another option.
    var selectedOption by remember {
        mutableStateOf<SignOption?>(null)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.isMultipleItemLayout) {
            // The selection arrives through MultipleSigningOptions' LaunchedEffect, so
            // selectedOption is still null during the first composition and is filled in just
            // after it.
            MultipleSigningOptions(signOptions = uiState.signOptions, onOptionSelected = {
                selectedOption = it
            }, onRequestTooltip = { onToast(it) })
        } else {
            // With an empty options list nothing is drawn here and selectedOption keeps its
            // previous value.
            val singleOption = uiState.signOptions.firstOrNull()
            singleOption?.let { option ->
                SingleSigningOption(option)
                // The only option counts as selected without any user tap, so the primary button
                // signs with it directly.
                selectedOption = singleOption
            }
        }

        // Draws nothing when the reason text is empty.
        SignatureReasonSection(uiState.reason)

        if (uiState.hasJsWarning) {
            JsWarningBox()
        }

        Spacer(Modifier.height(32.dp))

        // Both buttons share buttonsEnabled, so the state enables or disables them together.
        if (uiState.positiveButton.buttonVisible) {
            ThemeButtonPrimary(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = uiState.positiveButton.buttonText,
                enabled = uiState.buttonsEnabled,
                onClick = { onSignOptionSelected(selectedOption) }
            )
        }
        if (uiState.negativeButton.buttonVisible) {
            Spacer(Modifier.size(20.dp))
            ThemeButtonSecondary(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = uiState.negativeButton.buttonText,
                enabled = uiState.buttonsEnabled,
                onClick = {
                    onDeclineRequested(DocumentDeclineType.SIGN)
                },
            )
        }
        Spacer(Modifier.size(36.dp))
    }
}

@Composable
fun SignatureReasonSection(reason: SignPanelUiState.Reason) {
    // An empty reason string hides the whole row, including the tooltip icon.
    if (reason.reason.isNotEmpty()) {
        // The modifier order matters: the outer 16dp padding insets the card, background and
        // border then paint that inset box, and the last padding places the content 16dp by 18dp
        // inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(
                    color = colorResource(R.color.background_secondary_element),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = dimensionResource(R.dimen.divider_height),
                    color = colorResource(R.color.drawer_divider),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_check_custom_reason),
                modifier = Modifier.size(20.dp),
                contentDescription = "check icon"
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Non-custom reason format: "Reason title:"
                // followed by the formatted reason text
                val nonCustomGrayText = TextStyle(
                    color = colorResource(R.color.foregroundPrimaryHeavy),
                    fontSize = 14.sp
                )

                // A SignatureReason gets a one-line, ellipsized title above its text, while a
                // CustomReason shows only its text. Both use the same style.
                when (reason) {
                    is SignPanelUiState.Reason.SignatureReason -> {
                        Text(
                            text = stringResource(R.string.document_sign_view_controller_signature_reason),
                            style = nonCustomGrayText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(text = reason.reason, style = nonCustomGrayText)
                    }
                    is SignPanelUiState.Reason.CustomReason -> {
                        // Custom reason format: same style but without prefix
                        Text(text = reason.reason, style = nonCustomGrayText)
                    }
                }
            }

            // Add the tooltip on the right
            InfoTooltip(
                text = stringResource(R.string.custom_purpose_tooltip),
            ) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
}

/**
 * Display only. It has no click handling, because the caller treats this single option as already
 * selected.
 */
@Composable
fun SingleSigningOption(
    signingOptionData: SignOption
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = colorResource(R.color.background_secondary_element)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider()
        Spacer(Modifier.height(32.dp))
        Image(painterResource(signingOptionData.iconRes), contentDescription = "Signing Option Icon", modifier = Modifier.size(24.dp))
        Spacer(Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = signingOptionData.description,
            style = TextStyle(
                color = colorResource(R.color.foregroundPrimaryHeavy),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.height(24.dp))
        Divider()
    }
}

/**
 * Shows every option as a selectable row and tracks the chosen row by index. It reports the chosen
 * option to onOptionSelected, and it reports taps on disabled rows as warning messages.
 */
@Composable
fun MultipleSigningOptions(
    signOptions: List<SignOption>,
    onOptionSelected: (SignOption) -> Unit,
    onRequestTooltip: (InfoMessageData) -> Unit,
) {
    // Does nothing for an option without a tooltip, so tapping such a disabled row gives no
    // feedback.
    fun triggerTooltip(item: SignOption) {
        item.tooltip?.let {
            onRequestTooltip(
                InfoMessageData(
                    messageText = it,
                    messageType = InformationType.WARNING
                )
            )
        }
    }

    // This is worked out once, as the first option that is Multi and enabled. For example, with
    // [disabled, enabled, enabled] it is 1, and with none enabled it is -1.
    val initialIndex = remember {
        signOptions.indexOfFirst { option ->
            option is Multi && option.isEnabled == true
        }
    }
    // -1 becomes null, so no radio button starts checked and no option is reported.
    var selectedIndex by remember { mutableStateOf(initialIndex.takeIf { it >= 0 }) }

    // Runs on first composition and again after each index change, passing the option up. The
    // bounds check matters because the index is remembered without a key and could exceed a
    // shorter new list.
    LaunchedEffect(selectedIndex) {
        selectedIndex?.takeIf { it in signOptions.indices }?.let {
            onOptionSelected(signOptions[it])
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_secondary_element)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        // Each option here must have a non-null isEnabled, because the line below uses !! and
        // would throw on null.
        signOptions.forEachIndexed { index, item ->

            val isEnabled = item.isEnabled!!

            SigningOptionItem(
                icon = item.iconRes,
                header = item.header,
                description = item.description,
                isEnabled = isEnabled,
                isSelected = selectedIndex == index,
                onClick = {
                    if (isEnabled) {
                        // Changing selectedIndex restarts the LaunchedEffect above, which passes
                        // the new option to the parent.
                        selectedIndex = index
                    } else {
                        triggerTooltip(item)
                    }
                },
                onRequestTooltip = { triggerTooltip(item) }
            )
            // Adds inset dividers only between rows, with full-width dividers at the top and
            // bottom. Three rows give two inset dividers.
            if (index < signOptions.size - 1) {
                Divider(startMargin = 16.dp)
            }
        }
        Divider()
    }
}

/**
 * One selectable row: a radio button, header and icon on the first line, with the description
 * indented beneath.
 */
@Composable
fun SigningOptionItem(
    @DrawableRes icon: Int,
    header: String?,
    description: String,
    isEnabled: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onRequestTooltip: () -> Unit
) {
    // Half opacity is applied separately to the radio button, header, icon and description. The
    // row itself stays tappable.
    val contentAlpha = if (isEnabled) 1f else 0.5f
    val interactionSource = remember { MutableInteractionSource() }

    // The row and its radio button both use this handler, so a tap on either one behaves the same
    // way. Disabled rows send the tap to the tooltip callback.
    val handleClick = {
        if (isEnabled) {
            onClick()
        } else {
            onRequestTooltip()
        }
    }

    // clickable is always enabled, so disabled rows still show the ripple and receive taps, which
    // lets them show their tooltip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_secondary_element))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = colorResource(R.color.cell_ripple)
                ),
                enabled = true,
                onClick = handleClick
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = isSelected,
                onClick = handleClick,
                modifier = Modifier.alpha(contentAlpha)
            )
            Spacer(Modifier.width(2.dp))

            // A null header is shown as empty text, and long headers wrap to at most two lines.
            Text(
                text = header ?: "",
                modifier = Modifier
                    .alpha(contentAlpha)
                    .weight(1f),
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.item_sign_action_header),
                    fontSize = 16.sp
                )
            )
            Spacer(Modifier.width(10.dp))
            Image(painterResource(icon), contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .alpha(contentAlpha))
        }
        // The 54dp start inset equals the 4dp row padding, the 48dp touch target of a clickable
        // Material 3 radio button and the 2dp spacer, so the description lines up with the header
        // text.
        Text(
            text = description,
            modifier = Modifier
                .alpha(contentAlpha)
                .padding(start = 54.dp, top = 0.dp, end = 16.dp, bottom = 18.dp),
            style = TextStyle(
                color = colorResource(R.color.item_sign_action_description),
                fontSize = 14.sp
            )
        )
    }
}
