/*
 * Builds a scrollable document-metadata screen from the state of a ValidationViewModel.
 * MetadataScreen observes two token-expiry sources and the metadata UI state. It passes any expiry
 * message to a callback and hands the title and item list to MetadataScreenContent. That function
 * draws a Scaffold with a back-arrow top bar, then a LazyColumn that picks a row composable for
 * each item by its modelType. Policy and one-line rows are wrapped in MetadataSectionContent,
 * which frames them with dividers; plain items draw their own dividers based on their neighbours.
 */
package com.pelreza.presentation.features.documentview.metadata

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.base.topBar
import com.pelreza.presentation.features.documentview.renderutils.MetaVMHeader
import com.pelreza.presentation.features.documentview.renderutils.MetaVMItem
import com.pelreza.presentation.features.documentview.renderutils.MetaVMItemOneLine
import com.pelreza.presentation.features.documentview.renderutils.MetaVMPolicy
import com.pelreza.presentation.features.documentview.renderutils.MetaViewModel
import com.pelreza.presentation.features.documentview.renderutils.MetaViewModelType
import com.pelreza.presentation.features.upload.compose_views.DividerComposable
import com.pelreza.presentation.features.validation.ValidationViewModel

@Composable
fun MetadataScreen(
    viewModel: ValidationViewModel,
    onNavIconClick: () -> Unit,
    onTokenExpired: (String) -> Unit,
) {
    // Observing the LiveData makes this composable recompose when an expiry event is posted; a
    // null state or a null eventNotHandled skips the callback.
    val tokenExpires by viewModel.tokenExpires.observeAsState()
    tokenExpires?.eventNotHandled?.let {
        onTokenExpired(it)
    }
    // This source carries a string resource id rather than text, so it is resolved with
    // stringResource first; both sources therefore hand onTokenExpired a String.
    val tokenExpiresId by viewModel.tokenExpiresId.observeAsState()
    tokenExpiresId?.eventNotHandled?.let {
        onTokenExpired(stringResource(it))
    }
    // collectAsState recomposes the content each time metadataUiState emits, so title and items
    // always reflect the latest state.
    val uiState by viewModel.metadataUiState.collectAsState()
    MetadataScreenContent(
        title = uiState.title,
        metaViewModels = uiState.items,
        onNavIconClick = onNavIconClick
    )
}

@Composable
fun MetadataScreenContent(
    title: String,
    metaViewModels: List<MetaViewModel>,
    onNavIconClick: () -> Unit,
) {
    // Padding by the system-bar insets keeps the top bar and list clear of the status and
    // navigation bars.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = topBar(
            title,
            {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            },
            onNavIconClick
        ),
        containerColor = colorResource(R.color.background_auth)
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
        ) {
            // Each branch casts the item to the class its modelType names, so the type tag and the
            // concrete class must agree or the cast throws ClassCastException.
            itemsIndexed(metaViewModels) { index, model ->
                when (model.modelType) {
                    MetaViewModelType.POLICY -> PolicyItem(model as MetaVMPolicy)
                    MetaViewModelType.HEADER -> HeaderItem(model as MetaVMHeader)
                    MetaViewModelType.ITEM -> {
                        val item = model as MetaVMItem
                        // The top divider is drawn only where a run of items begins
                        val isFirst = index == 0 || metaViewModels[index - 1].modelType != MetaViewModelType.ITEM
                        // Unlike isFirst, the end of a run is not computed from the list but taken
                        // from the model itself, so the producer of the items must set it.
                        val isLast = item.isLast
                        ItemWithSeparators(item, isFirst, isLast)
                    }

                    MetaViewModelType.ITEM_ONE_LINE -> {
                        OneLineItem(model as MetaVMItemOneLine)
                    }
                }
            }
        }
    }
}

@Composable
fun HeaderItem(header: MetaVMHeader) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When isIcon is false, neither the image nor the spacer is drawn, so the title starts
        // right at the 16dp start padding.
        if (header.isIcon) {
            Image(
                painter = painterResource(header.iconRes),
                contentDescription = "${header.title} icon",
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Text(
            text = header.title,
            style = TextStyle(
                color = colorResource(R.color.metadataHeader),
                fontSize = 14.sp
            ),
        )
    }
}

@Composable
fun ItemWithSeparators(item: MetaVMItem, isFirst: Boolean, isLast: Boolean) {
    // The document background sits behind both dividers and the text, setting the item apart from
    // the screen's auth-coloured container.
    Column(
        modifier = Modifier.background(color = colorResource(R.color.background_document)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first item of a run draws a top divider; later items rely on the bottom divider
        // of the item above, so dividers between items are never doubled.
        if (isFirst) DividerComposable()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                style = TextStyle(
                    color = colorResource(R.color.foregroundPrimaryHeavy),
                    fontSize = 16.sp
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.description,
                style = TextStyle(
                    color = colorResource(R.color.metadataInformation),
                    fontSize = 14.sp
                ),
            )
        }

        // Every item draws a bottom divider, with 0.dp passed for the last item of a run and 16.dp
        // for the others.
        DividerComposable(if (isLast) 0.dp else 16.dp)
    }
}

/**
 * Wraps arbitrary content in a full-width block on the document background, with one divider above
 * and one below.
 */
@Composable
fun MetadataSectionContent(
    body: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.background_document)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DividerComposable()

        body()

        DividerComposable()
    }
}

@Composable
fun PolicyItem(policy: MetaVMPolicy) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header uses the same auth background as the Scaffold container, so it reads as a gap
        // above the framed policy block.
        MetadataSectionHeader(title = stringResource(R.string.metadata_view_controller_participant_policy_section))
        MetadataSectionContent {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative (no content description); the text beside it carries the
                // policy information.
                Image(
                    painter = painterResource(policy.resIcon),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = policy.metaInfo,
                    style = TextStyle(
                        color = colorResource(R.color.foregroundPrimaryHeavy),
                        fontSize = 14.sp
                    ),
                )
            }
        }
    }
}

/**
 * Shares the padding, colour and size of HeaderItem's title but fills the width with its own
 * background and never shows an icon.
 */
@Composable
fun MetadataSectionHeader(
    title: String,
) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.background_auth))
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
        style = TextStyle(
            color = colorResource(R.color.metadataHeader),
            fontSize = 14.sp
        )
    )
}

@Composable
fun OneLineItem(item: MetaVMItemOneLine) {
    // Each one-line item gets its own framing dividers, so two consecutive one-line items show two
    // dividers between them.
    MetadataSectionContent {
        Text(
            text = item.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 22.dp),
            style = TextStyle(
                color = colorResource(R.color.foregroundPrimaryMedium),
                fontSize = 16.sp
            ),
        )
    }
}
