/*
 * Shows the list of authentication methods for the selected country, plus an optional single
 * sign-on option, and reports the user's choice through a callback. AuthMethodScreen reads a pair
 * from the intro view model, where the first element is the method list and the second is a
 * nullable SSO relation, and holds it in saveable state. It reloads that pair whenever the auth
 * view model's biometrics setup trigger emits. MethodsScreen renders whatever pair it is given and
 * calls onMethodSelected with the tapped relation.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel
import com.pelreza.presentation.features.authentication.intro.compose.list_items.MethodItem
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.upload.compose_views.DividerComposable

/**
 * initialMethods is recomputed on every recomposition, but rememberSaveable uses it only the first
 * time, so later changes reach the UI only through the trigger observer below.
 */
@Composable
fun AuthMethodScreen(
    model: AuthIntroViewModel,
    authViewModel: AuthViewModel,
    onMethodSelected: (EIDCountryRelation) -> Unit,
) {
    // Retrieve the initial selection when the screen is first composed.
    val initialMethods = model.getItemsForSelectedCountry()
    // Savable state keyed to this screen; survives configuration changes.
    val methodsState = rememberSaveable { mutableStateOf(initialMethods) }
    // Reloads the methods each time the trigger emits while this screen is shown.
    DisposableEffect(authViewModel) {
        // The emitted value is ignored, because each emission only signals that the method list
        // must be fetched again from the intro view model.
        val observer = Observer<Any?> {
            methodsState.value = model.getItemsForSelectedCountry()
        }
        // observeForever is not tied to a lifecycle, so this registration lasts until it is
        // removed explicitly.
        authViewModel.biometricsSetupTrigger.observeForever(observer)
        // Removing the observer on dispose stops it from writing into the state of a screen that
        // has left composition. Because the effect is keyed on authViewModel, passing a different
        // instance disposes this registration and registers against the new trigger.
        onDispose { authViewModel.biometricsSetupTrigger.removeObserver(observer) }
    }
    // The pair is unpacked positionally: first feeds the method list and second feeds the optional
    // SSO card.
    MethodsScreen(methodsState.value.first, methodsState.value.second) {
        onMethodSelected(it)
    }
}

/**
 * Stateless rendering of the methods card, followed by an "or" label and an SSO card that appear
 * only when sso is non-null.
 */
@Composable
fun MethodsScreen(
    methods: List<EIDCountryRelation>,
    sso: EIDCountryRelation?,
    onMethodSelected: (EIDCountryRelation) -> Unit,
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_auth)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacers of 16 dp and 32 dp set the gaps above and below the header.
            Spacer(modifier = Modifier.size(16.dp))
            AuthViewHeader(text = stringResource(id = R.string.auth_selection_controller_select_method_text))
            Spacer(modifier = Modifier.size(32.dp))
            Surface(
                modifier = Modifier,
                shape = RoundedCornerShape(16.dp),
                color = colorResource(R.color.background_auth)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The list card and the SSO card share the same 12 dp shape, 16 dp vertical
                    // padding and container colour, so both options look alike.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(R.color.background_secondary_element),
                        ),
                    ) {
                        LazyColumn {
                            // A relation whose eID is null is still listed, and its title falls
                            // back to the biometrics string.
                            items(methods) { method ->
                                MethodItem(
                                    title = method.eID?.nameStringId
                                        ?: R.string.biometrics,
                                    icon = method.iconResId,
                                    onClick = {
                                        onMethodSelected(method)
                                    },
                                )
                                // The identity check against the last element puts a divider
                                // between rows but not after the final one, so a list of A, B and
                                // C gets dividers after A and B only. This block runs only for an
                                // existing item, so last() always has an element to return.
                                if (methods.last() !== method) {
                                    DividerComposable(24.dp, end = 24.dp)
                                }
                            }
                        }
                    }
                    // The label and the SSO card are skipped entirely when no SSO relation is
                    // supplied.
                    if (sso != null) {
                        // The "or" label is upper-cased at runtime and centred across the full
                        // width, which separates the list from the SSO option.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.app_or).uppercase(),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                color = colorResource(R.color.text_js_warning),                        )
                        )
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 16.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.background_secondary_element),
                            ),
                        ) {
                            // Unlike the list rows, this title has no fallback: an SSO relation
                            // whose eID is null throws a NullPointerException here, so callers
                            // must supply one with eID set.
                            MethodItem(
                                title = sso.eID!!.nameStringId,
                                subtitle = R.string.login_with_view_controller_sso_description,
                                icon = sso.iconResId,
                                onClick = {
                                    onMethodSelected(sso)
                                },
                            )
                        }
                    }

                }

            }
        }
    }
}
