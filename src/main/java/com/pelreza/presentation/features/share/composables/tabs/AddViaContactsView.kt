/*
 * Shows a selectable list of contacts for sharing, driven by the LiveData in ShareViewModel.
 * AddViaContactsView shows a spinner while contacts load. Otherwise it marks the fields valid and
 * hands the mapped contacts to ContactsView. ContactsView keeps its own copy of the list in
 * Compose state and renders a header followed by one ItemView per contact. A toggle replaces that
 * contact with a copy whose isSelected is flipped, then sends the whole list back through
 * model.updateContactsData.
 */
package com.pelreza.presentation.features.share.composables.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.common_composables.Divider
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.share.composables.AddViaMethodView

@Composable
fun AddViaContactsView(
    model: ShareViewModel,
    tab: Method
) {
    val mappedContactsLiveData = model.mappedContacts.observeAsState()

    val loadingContactsLiveData = model.loadingContacts.observeAsState()

    // A null value means the LiveData has not emitted yet, and it counts as not loading, so the
    // content branch runs.
    val isLoadingContacts = loadingContactsLiveData.value ?: false

    if (isLoadingContacts) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator() }
    } else {
        // This runs on every recomposition of the non-loading branch, not once per load, and
        // always passes true for both arguments.
        model.updateFieldValidity(true, true)
        // If mappedContacts has no value yet, nothing is drawn here, neither the list nor the
        // spinner.
        mappedContactsLiveData.value?.let {

            ContactsView(
                selectedMethod = tab,
                list = it,
                onValidateFields = { updatedContacts -> model.updateContactsData(updatedContacts) },
            )
        }
    }
}

@Composable
fun ItemView(
    contact: ContactItem,
    onSelect: (Boolean) -> Unit
) {
    // Forwards the already negated selection to the caller, so callers receive the new state
    // rather than a toggle request.
    fun onClickItem(onSelect: (Boolean) -> Unit, isChecked: Boolean) {
        onSelect(isChecked)
    }

    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(
        bounded = true,
        color = colorResource(R.color.cell_ripple)
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The canBeAdded check guards only this row click; the checkbox below calls onClickItem
        // without it.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = {
                    if (contact.canBeAdded) {
                        onClickItem(onSelect, !contact.isSelected)
                    }
                },
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 14.dp, bottom = 14.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Name and surname are joined with a single space, so an empty surname leaves a
                // trailing space.
                Text(
                    text = contact.item.name + " " + contact.item.surname,
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(R.color.text_theme_main),
                        fontSize = 17.sp
                    )
                )
                // A null email still renders this Text, with an empty string.
                Text(
                    text = contact.item.email ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.text_theme_light),
                        fontSize = 15.sp
                    )
                )
            }

            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Participants show their status text in place of the checkbox, so for them the
                // row click is the only way to toggle.
                if (contact.item.isParticipant) {
                    Text(
                        text = contact.item.status ?: "",
                        maxLines = 1,
                        style = TextStyle(
                            color = colorResource(R.color.text_theme_light),
                            fontSize = 15.sp
                        )
                    )
                } else {
                    RoundedCheckView(
                        isChecked = contact.isSelected,
                        onClick = { onClickItem(onSelect, !contact.isSelected) },
                    )
                }
            }
        }
    }
}

@Composable
fun RoundedCheckView(
    isChecked: Boolean,
    onClick: () -> Unit
) {
    val colorPrimary = colorResource(R.color.colorPrimary)
    val backgroundAuth = colorResource(R.color.background_auth)

    val plusIcon = painterResource(R.drawable.ic_plus)
    val tickIcon = painterResource(R.drawable.ic_tick)

    // When isChecked is true the view shows the tick on colorPrimary; when false it shows the plus
    // on background_auth.
    val painter = if (isChecked) tickIcon else plusIcon
    val background = if (isChecked) colorPrimary else backgroundAuth

    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(
        bounded = false,
        color = colorResource(R.color.cell_ripple)
    )

    // onValueChange ignores the value that toggleable proposes and calls onClick, which computes
    // the negation itself from the contact.
    Row(
        modifier = Modifier.toggleable(
            value = isChecked,
            interactionSource = interactionSource,
            indication = ripple,
            role = Role.Checkbox,
            onValueChange = { onClick() },
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(background),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = painter, contentDescription = "checkbox")
        }
    }
}

@Composable
fun ContactsView(
    selectedMethod: Method,
    list: List<ContactItem>,
    onValidateFields: (List<ContactItem>) -> Unit,
) {
    // remember has no key, so the list given on the first composition is kept. Later lists passed
    // in for the same composition are ignored until this composable leaves the composition.
    val contactsList = remember { mutableStateOf(list) }

    fun updateItemState(contactItem: ContactItem, updatedState: Boolean) {
        // indexOf matches by equality, so if two equal items exist, the first one is replaced.
        val indexOfItem = contactsList.value.indexOf(contactItem)
        val tmpList = contactsList.value.toMutableList()
        // copy keeps every other field. Toggling the contact at index 2 replaces only index 2 with
        // the same data and a flipped isSelected.
        tmpList[indexOfItem] = contactItem.copy(isSelected = updatedState)
        // Assigning a new list instance, rather than mutating the old one, is what makes the state
        // change and recomposes the LazyColumn.
        contactsList.value = tmpList
        // The whole updated list is reported, not only the changed item.
        onValidateFields.invoke(contactsList.value)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_document)),
    ) {
        // The method header is the first lazy item, so contact index 0 sits at lazy position 1.
        item {
            AddViaMethodView(selectedMethod)
        }

        // With 3 contacts, only index 2 equals size - 1, so dividers follow indices 0 and 1 but
        // not the last row.
        itemsIndexed(contactsList.value) { index, contactItem ->
            val isLastItem = index == contactsList.value.size - 1

            ItemView(contactItem) { updatedState ->
                updateItemState(contactItem, updatedState)
            }
            if (!isLastItem) Divider(16.dp)
        }
    }
}
