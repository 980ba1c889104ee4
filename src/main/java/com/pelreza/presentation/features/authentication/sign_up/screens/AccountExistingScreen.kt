/*
 * Renders the sign-up step that lists accounts already linked to the user and lets them pick one,
 * create a new one, or continue. AccountExistingScreen connects SignUpViewModel to the stateless
 * AccountExistingContent. It observes the accounts LiveData and the loading flow, keeps a local
 * copy of the list and the picked account, and rewrites each item's selected flag when a pick is
 * made. AccountExistingContent measures its accounts area and its first row to decide how many
 * rows to show inline. Extra rows go behind a "View all" row that opens a bottom sheet.
 * CreateAccountView sits under the list or in the bottom block, depending on whether every row
 * fits.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.authentication.sign_up.Destination
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.authentication.sign_up.composables.AccountViewItem
import com.pelreza.presentation.features.authentication.sign_up.composables.GenericViewItem
import com.pelreza.presentation.features.authentication.sign_up.data.AccountItem
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.BottomSheet
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.upload.compose_views.DividerComposable
import kotlinx.coroutines.launch

/**
 * Holds only layout measurements and sheet visibility; every user action leaves through the
 * callbacks. A null or empty list shows just the header and the Continue button, because both
 * places that draw CreateAccountView need a non-empty list.
 */
@Composable
fun AccountExistingContent(
    headerText: String,
    accounts: List<AccountItem>?,
    showLoading: Boolean,
    onItemSelected: (AccountItem) -> Unit,
    onCreateNew: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The sheet is composed only while this is true; the "View all" row sets it, and dismissing
    // the sheet or picking from it clears it.
    var showAccountsSheet by remember { mutableStateOf(false) }
    // Skipping the partial state and rejecting PartiallyExpanded in confirmValueChange means the
    // sheet only moves between expanded and hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    // Needed because sheetState.hide() suspends and the item click handler is not a coroutine.
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current
    // Height of the accounts block in dp, written by its onGloballyPositioned callback; 0.dp until
    // the first layout pass.
    var containerHeight by remember { mutableStateOf(0.dp) }
    // Keyed on accounts, so any new list resets this to 0.dp and the count falls back to one row
    // until the first row is measured again. A selection in AccountExistingScreen builds a new
    // list, so it also causes this reset.
    var itemHeight by remember(accounts) { mutableStateOf(0.dp) }
    // Subtracting half a row height turns the count into floor(container / item - 0.5). For
    // example, a 300dp container and 64dp rows give (300 - 32) / 64 = 4.18, so 4 rows. A 3-item
    // list is then capped to 3, and a null list is capped to 1. The result is never below 1.
    val visibleItemsCount = if (itemHeight > 0.dp && containerHeight > 0.dp) {
        val threshold = itemHeight * 0.5f
        val visibleHeight = containerHeight - threshold
        (visibleHeight / itemHeight).toInt().coerceAtLeast(1).coerceAtMost(accounts?.size ?: 1)
    } else {
        // Until both heights are known, only the first row is drawn, which is the row that reports
        // its height.
        1
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_auth))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        AuthViewHeader(text = headerText)
        Spacer(modifier = Modifier.size(40.dp))
        // Content SpaceBetween
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Accounts Block
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(1f, fill = false)
                    .onGloballyPositioned { coordinates ->
                        containerHeight = with(density) { coordinates.size.height.toDp() }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every list-related element, including the inline create-account option, is
                // nested under this check.
                if (!accounts.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(size = 16.dp))
                            .background(colorResource(id = R.color.background_secondary_element)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows at or past visibleItemsCount are not composed at all; they can only
                        // be reached through the bottom sheet.
                        accounts.forEachIndexed { index, item ->
                            if (index < visibleItemsCount) {
                                // Only the first row reports its height, so the visible count
                                // assumes every row is as tall as the first.
                                AccountViewItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(
                                            if (index == 0) {
                                                Modifier.onGloballyPositioned { coordinates ->
                                                    itemHeight =
                                                        with(density) { coordinates.size.height.toDp() }
                                                }
                                            } else Modifier
                                        ),
                                    item = item,
                                    onItemClicked = { onItemSelected(item) }
                                )
                                // Puts a divider between visible rows only, never after the last
                                // one drawn.
                                if (index < visibleItemsCount - 1 && index < accounts.size - 1) {
                                    DividerComposable(modifier = 24.dp, end = 24.dp)
                                }
                            }
                        }
                        // Show "View All" button if there are more items than visible
                        if (visibleItemsCount < (accounts?.size ?: 0)) {
                            Spacer(modifier = Modifier.weight(1f))
                            // Remembered so the ripple keeps its interaction state across
                            // recompositions of this row.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Appears only when some rows are hidden; tapping it composes the
                            // bottom sheet.
                            Row(
                                modifier = Modifier
                                    .clickable(
                                        indication = ripple(
                                            bounded = true,
                                            color = colorResource(id = R.color.cell_ripple)
                                        ),
                                        interactionSource = interactionSource,
                                        onClick = { showAccountsSheet = true })
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = R.string.register_existing_accounts_view_all),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.colorPrimary),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(600),
                                    )
                                )

                                Spacer(modifier = Modifier.size(4.dp))

                                // The arrow icon has the same tint as the label, so the two read
                                // as one control.
                                Icon(
                                    painter = painterResource(R.drawable.ic_expand_arrow),
                                    contentDescription = "View all accounts",
                                    tint = colorResource(id = R.color.colorPrimary)
                                )
                            }
                        }
                    }

                    // If fully visible create account button is placed here
                    if (visibleItemsCount >= (accounts?.size ?: 0)) {
                        // When every row fits, the create option sits directly under the list,
                        // inside the weighted accounts block.
                        CreateAccountView(onCreateNew)
                    }
                }
            }

            // Create account and continue block
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If not all items are visible create account button is placed here
                if (visibleItemsCount < (accounts?.size ?: 0)) {
                    // When rows are hidden, the create option moves to the bottom block above
                    // Continue, so it stays on screen however many rows are cut.
                    CreateAccountView(onCreateNew)
                }
                // Fixed gap between the create option or the list area and Continue.
                Spacer(modifier = Modifier.size(24.dp))
                // The click only forwards to the caller, which decides whether anything happens;
                // showLoading drives the button's loading state.
                ThemeButtonPrimary(
                    modifier = Modifier.padding(
                        bottom = dimensionResource(id = R.dimen.screen_bottom_padding)
                    ),
                    title = stringResource(id = R.string.continue_text),
                    onClick = {
                        onContinueClick()
                    },
                    isLoading = showLoading
                )
            }
        }

        // Account list bottom sheet
        if (showAccountsSheet) {
            // The sheet receives the full list, not just the rows hidden inline, so a pick made
            // here reaches the same onItemSelected as an inline tap.
            BottomSheet(
                onDismiss = {
                    showAccountsSheet = false
                },
                sheetState = sheetState,
                containerColor = colorResource(id = R.color.background_auth),
                scrimColor = Color.Black.copy(alpha = 0.5f),
                sheetContent = {
                    AccountListScreen(
                        title = stringResource(id = R.string.register_select_account_header),
                        items = accounts ?: listOf(),
                        onItemClicked = { account ->
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion runs whether hide() finishes or is cancelled.
                                // This check applies the pick and removes the sheet only when the
                                // sheet actually ended up hidden.
                                if (!sheetState.isVisible) {
                                    onItemSelected(account)
                                    showAccountsSheet = false
                                }
                            }
                        }
                    )
                }
            )
        }
    }
}

/**
 * Binds SignUpViewModel state to AccountExistingContent and turns its callbacks into selection
 * updates, navigation, or an account switch.
 */
@Composable
fun AccountExistingScreen(
    viewModel: SignUpViewModel,
    headerText: String
) {
    // The empty-list initial value keeps the observed value non-null before the LiveData first
    // emits.
    val accountsState = viewModel.accounts.observeAsState(listOf())
    // A local, editable copy of the list so selection flags can change without the view model; it
    // is rebuilt whenever the LiveData emits a different value.
    val accounts = remember(accountsState.value) { mutableStateOf(accountsState.value) }
    // Has no key, so the picked account is kept when the LiveData emits a new list, even though
    // the copied list may no longer show it as selected.
    val selectedAccount = remember { mutableStateOf<AccountItem?>(null) }
    val showLoading = viewModel.showLoading.collectAsState()

    // Writes each newly emitted list into the local copy after composition.
    LaunchedEffect(accountsState.value) {
        accounts.value = accountsState.value
    }

    // Selection compares items by equality, so any item equal to the picked one is marked selected
    // and all others are cleared. For example, [A, B] with B picked becomes [A(selected=false),
    // B(selected=true)]; picking A next flips both flags. Continue does nothing until an account
    // has been picked.
    AccountExistingContent(
        headerText = headerText,
        accounts = accounts.value,
        showLoading = showLoading.value,
        onItemSelected = { account ->
            selectedAccount.value = account
            // Update accounts list to reflect selection
            accounts.value = accounts.value.map { it.copy(selected = it == account) }
        },
        onCreateNew = {
            viewModel.navigateTo(Destination.AccountNew)
        },
        onContinueClick = {
            selectedAccount.value?.let { viewModel.switchAccount(it) }
        }
    )
}

/**
 * Emits the "OR" label and the create-new item as two separate children of the caller's column,
 * with no wrapper, so their placement follows whichever block calls it.
 */
@Composable
fun CreateAccountView(
    onCreateNew: () -> Unit
) {
    // "OR" label
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        text = stringResource(id = R.string.app_or).uppercase(),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.text_theme_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        )
    )

    // Create new account button
    GenericViewItem(
        iconRes = R.drawable.ic_add_person,
        text = stringResource(id = R.string.create_new_free_account),
        onItemClicked = onCreateNew
    )
}
