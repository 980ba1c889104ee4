/*
 * Builds the share screen's "add participants" block: a centered tonal button with an icon and
 * label, and below it, when sharing, a participants section title. AddUsersView connects the
 * button to the ShareViewModel. In CREATE mode it opens AddUsingDialog, which lists the model's
 * tabs, and a picked entry is passed to addUsingMethod. In EDIT mode it calls onAddMore instead.
 * Whether the dialog is shown is kept in remembered local state, so it survives recomposition.
 */
package com.pelreza.presentation.features.share.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelreza.R
import com.pelreza.presentation.features.common_composables.SectionTitle
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment.Mode
import com.pelreza.presentation.features.share.ShareViewModel

@Composable
fun AddUsersView(model: ShareViewModel, onAddMore: () -> Unit) {
    // Starts hidden. The dialog hides itself again through setShowDialog, which writes back to
    // this state.
    var isDialogVisible by remember { mutableStateOf(value = false) }
    if (isDialogVisible) {
        AddUsingDialog(
            options = model.getTabs(),
            setShowDialog = { isDialogVisible = it },
            onMethodPositionSelected = { model.addUsingMethod(it) }
        )
    }

    // Passes isSharing = true, so this caller always shows the section title under the button.
    AddUsersViewContent(
        onClickAddNew = {
            when (model.mode) {
                // The button always passes true, so a click in this mode only shows the dialog.
                // Closing goes through setShowDialog.
                Mode.CREATE -> isDialogVisible = it
                Mode.EDIT -> onAddMore()
            }
        },
        isSharing = true
    )
}

/**
 * Stateless layout: clicks leave only through onClickAddNew. isSharing defaults to false, which
 * leaves out the section title.
 */
@Composable
fun AddUsersViewContent(onClickAddNew: (Boolean) -> Unit, isSharing: Boolean = false) {
    Surface {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.background_document_view)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Uses the outlined-button color defaults, overridden with the secondary
                // background and the primary color for content.
                FilledTonalButton(
                    onClick = { onClickAddNew.invoke(true) },
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(id = R.color.button_secondary_background),
                        contentColor = colorResource(id = R.color.colorPrimary)
                    ),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
                ) {
                    AddUsersButtonLabel()
                }
            }
            if (isSharing)
                SectionTitle(text = stringResource(id = R.string.upload_document_view_controller_participants_section))
        }
    }
}

/**
 * The add button's content: the add-person icon and its label.
 */
@Composable
fun AddUsersButtonLabel() {
    // With a null contentDescription, screen readers rely on the Text label next to the icon.
    Icon(painter = painterResource(id = R.drawable.ic_add_person), contentDescription = null)
    Spacer(modifier = Modifier.size(8.dp))
    Text(text = stringResource(id = R.string.add_participants))
}
