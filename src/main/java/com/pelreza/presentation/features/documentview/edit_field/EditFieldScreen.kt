/*
 * Shows a screen that edits either a document's name or its deadline, depending on the Option
 * passed in. It reads three view model values: signingResponse and showLoading as LiveData, and
 * deadlineUiState as a StateFlow. User edits go back to the same view model as calls. The option
 * decides the top bar title, whether a trash action appears, and which editor is drawn in the
 * body. Back navigation is left to the caller through onNavClick.
 */
package com.pelreza.presentation.features.documentview.edit_field

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.base.topBar
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel

@Composable
fun EditFieldScreen(
    viewModel: DocumentViewViewModel,
    option: Option,
    onNavClick: () -> Unit
) {
    // There is no initial value, so this is null until signingResponse emits, which is why the
    // name below is read with a safe call.
    val documentName by viewModel.signingResponse.observeAsState()
    // Starts as false, so the name editor is shown without loading until showLoading first emits.
    val nameChangeLoading by viewModel.showLoading.observeAsState(false)
    // All three values are observed for either option, so the deadline state is collected even
    // while the name is being edited.
    val uiState by viewModel.deadlineUiState.collectAsState()

    val title = when (option) {
        Option.DOCUMENT_NAME -> stringResource(R.string.document_sign_view_controller_document_cell)
        Option.DEADLINE -> stringResource(R.string.document_sign_view_controller_deadline_cell)
    }
    val backgroundColor = colorResource(R.color.background_auth)

    Scaffold(
        containerColor = backgroundColor,
        topBar = topBar(
            title = title,
            navIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            onNavPressed = onNavClick,
            actions = {
                if (option == Option.DEADLINE) {
                    // Only the DEADLINE option gets this action, and a tap calls deleteDeadline
                    // directly.
                    IconButton(onClick = { viewModel.deleteDeadline() }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_trash),
                            contentDescription = "Delete",
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        ),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (option) {
                // The arguments are positional: the current name (null before a response arrives),
                // the loading flag, and a callback that passes the edited text to changeName.
                Option.DOCUMENT_NAME -> DocumentNameEditField(
                    documentName?.name,
                    nameChangeLoading,
                    { viewModel.changeName(it) }
                )

                // The editor keeps no state of its own. It draws uiState, each date, hour or
                // toggle change goes to the view model, and the next uiState emission redraws it.
                // Saving calls setDeadline.
                Option.DEADLINE -> DeadlineEditField(
                    state = uiState,
                    onDateSelected = viewModel::updateDeadlineDate,
                    onHoursSelected = viewModel::updateDeadlineTime,
                    onHardDeadlineToggle = viewModel::updateHardDeadline,
                    onSave = viewModel::setDeadline
                )
            }
        }
    }
}
