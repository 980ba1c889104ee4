/*
 * Builds the screen for adding participants to a share: a top bar with close and submit actions, a
 * row of tabs from the view model, and the form for the selected tab's method. The selected tab
 * index is remembered local state seeded from toOpenOption, and both the submit button and the
 * unsaved-changes dialog pass that index to checkFields. Field validity comes from a LiveData and
 * input progress from a StateFlow, both observed as Compose state. Validity enables the submit
 * button, and progress decides whether closing asks first. TopBar holds no state and reports
 * clicks through callbacks, while AddViaMethodView draws a method's title and description.
 */
package com.pelreza.presentation.features.share.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.common_composables.GenericAlertDialog
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.share.composables.tabs.AddViaContactsView
import com.pelreza.presentation.features.share.composables.tabs.AddViaEmailView
import com.pelreza.presentation.features.share.composables.tabs.AddViaPersonalCodeView
import com.pelreza.presentation.features.share.composables.tabs.AddViaPhoneView
import com.pelreza.presentation.features.upload.compose_views.DividerComposable

@Composable
fun NewParticipant(viewModel: ShareViewModel, toOpenOption: Int) {
    // toOpenOption and every later tab index are used to index this list, so they must stay within
    // 0 until tabs.size or the lookup of the current method throws.
    val tabs = viewModel.getTabs()
    // remember has no key, so toOpenOption only seeds the first composition and later changes to
    // it are ignored while the screen stays composed.
    val tabIndex = remember { mutableIntStateOf(toOpenOption) }

    // Reset field validity whenever the selected tab changes
    LaunchedEffect(tabIndex.intValue) {
        // LaunchedEffect also starts when it enters composition, so this runs once when the screen
        // first appears, before any tab switch.
        viewModel.updateFieldValidity(false, true)
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Starts at false, so the submit button is disabled until the LiveData delivers a value.
    val inputsValid = viewModel.inputFieldsValid.observeAsState(initial = false)
    // collectAsState without an initial value reads a StateFlow's current value, so the close
    // handler always sees the latest progress flag.
    val inputProgress = viewModel.inputProgress.collectAsState()
    val showDiscardDialog = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                inputsValid = inputsValid.value,
                keyboardController = keyboardController,
                onRequestClose = {
                    if (inputProgress.value) {
                        // Input is in progress, so show the dialog instead of leaving and losing
                        // it.
                        showDiscardDialog.value = true
                    } else {
                        // With nothing entered, the screen closes at once with no prompt.
                        viewModel.closeAddingUsers()
                    }
                },
                onActionClick = {
                    viewModel.checkFields(tabIndex.intValue)
                }
            )
        },
        containerColor = colorResource(R.color.background_document)
    ) { sPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(sPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Separates the top bar from the tab row.
            DividerComposable()
            // The callback only writes the local index, which recomposes the form below and
            // restarts the validity reset above.
            DynamicWidthTabRow(tabs = tabs, selectedTabIndex = tabIndex.intValue) { newIndex ->
                tabIndex.intValue = newIndex
            }

            // For example, if tabs holds three methods and index 2 is selected, the third method
            // picks which form is shown.
            val currentMethod = tabs[tabIndex.intValue]
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                when (currentMethod) {
                    Method.ADDRESS_BOOK -> {
                        // Each form gets the shared view model plus its method, so input from any
                        // tab reaches the same checkFields path.
                        AddViaContactsView(viewModel, currentMethod)
                    }

                    Method.PERSONAL_CODE -> {
                        AddViaPersonalCodeView(viewModel, currentMethod)
                    }

                    Method.EMAIL_ADDRESS -> {
                        AddViaEmailView(viewModel, currentMethod)
                    }

                    Method.PHONE_NUMBER -> {
                        AddViaPhoneView(viewModel, currentMethod)
                    }
                }
            }
        }
    }

    // Drawn after the Scaffold so the dialog sits over it. Dismissing keeps the screen open;
    // confirming submits the fields of the current tab, as the action button does.
    if (showDiscardDialog.value) {
        run {
            // Neither callback calls closeAddingUsers, so the screen is left open by both buttons
            // here.
            GenericAlertDialog(
                title = stringResource(id = R.string.dialog_unsaved_changes_title),
                description = stringResource(id = R.string.dialog_unsaved_changes_description),
                positiveButtonText = stringResource(id = R.string.app_save),
                negativeButtonText = stringResource(id = R.string.unsaved_changes_negative_button),
                onDismiss = { showDiscardDialog.value = false },
                onConfirm = {
                    showDiscardDialog.value = false
                    viewModel.checkFields(tabIndex.intValue)
                    keyboardController?.hide()
                },
            )
        }
    }
}

/**
 * Reads titleId and descriptionId from the method as string resource ids, and stacks the title and
 * description text with 6 dp spacers inside 16 dp padding.
 */
@Composable
fun AddViaMethodView(method: Method) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = stringResource(id = method.titleId),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_main),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            ),
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = stringResource(id = method.descriptionId),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_light),
                fontSize = 14.sp,
            ),
        )
    }
}

/**
 * The title is empty, so the bar only carries the close icon and the submit action. Close is
 * always clickable, while submit is enabled only when inputsValid is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    inputsValid: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onRequestClose: () -> Unit,
    onActionClick: () -> Unit,
) {
    // Zero window insets keep the bar from adding its own status-bar space, so it lines up with
    // whatever padding the caller gives. Using the same color for the normal and scrolled states
    // keeps the bar from changing tint on scroll.
    TopAppBar(
        title = {
            Text("")
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = { onRequestClose() }) {
                // The content description is a fixed string, not a string resource.
                Icon(Icons.Default.Close, contentDescription = "Close button")
            }
        },
        actions = {
            TextButton(
                enabled = inputsValid,
                onClick = {
                    onActionClick()
                    keyboardController?.hide()
                }
            ) {
                // The text color is set explicitly from inputsValid and overrides the button's own
                // enabled and disabled content colors. The keyboard is hidden only after
                // onActionClick returns.
                Text(
                    text = stringResource(R.string.document_view_controller_modal_button),
                    color = if (inputsValid) colorResource(id = R.color.colorPrimary)
                    else colorResource(id = R.color.action_color_disabled),
                    fontSize = 16.sp
                )
            }
        },
        windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.background_document),
            scrolledContainerColor = colorResource(R.color.background_document),
            titleContentColor = colorResource(R.color.text_theme_main)
        ),
    )
}
