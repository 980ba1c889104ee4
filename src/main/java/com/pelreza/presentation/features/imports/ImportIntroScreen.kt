/*
 * Shows the screen for a file being imported, where the user chooses to upload or validate it, and
 * skips that choice for files whose format is not recognised. ImportIntroScreen reads the file
 * name from ImportViewModel as state and checks the extension in an effect. It then hands the name
 * and the three callbacks to the stateless ImportIntroContent, which lays out the top bar, an
 * illustration, the name and two buttons.
 */
package com.pelreza.presentation.features.imports

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeButtonSecondary
import com.pelreza.presentation.features.upload.DocumentFormat

import app.strings.j_2

/**
 * Only connects the view model to ImportIntroContent; all layout lives in the stateless
 * composable, which can be shown without a view model.
 */
@Composable
fun ImportIntroScreen(
    viewModel: ImportViewModel,
    onUploadClick: () -> Unit,
    onValidateClick: () -> Unit,
    onClose: () -> Unit
) {
    // Starts from the name already resolved, so the effect below does not first run for a null
    // name and send the file to upload before its format is known.
    val currentFileName by viewModel.fileName.collectAsState()

    // A file whose extension is not a known document format goes straight to upload.
    LaunchedEffect(currentFileName) {
        // substringAfterLast returns the whole name when the separator from j_2.a(936) does not
        // occur, so a name without it is checked as if all of it were the extension; a null name
        // gives a null extension.
        val fileExtension = currentFileName?.substringAfterLast(j_2.a(936))
        // The effect runs again whenever the collected name changes, so each new name with an
        // unrecognised format calls onUploadClick once more.
        if (!DocumentFormat.isKnown(fileExtension)) {
            onUploadClick()
        }
    }

    // A null name is shown as empty text rather than hiding the text.
    ImportIntroContent(
        documentName = currentFileName ?: "",
        onUploadClick = onUploadClick,
        onValidateClick = onValidateClick,
        onCloseClick = onClose
    )
}

@Composable
fun ImportIntroContent(
    documentName: String,
    onUploadClick: () -> Unit,
    onValidateClick: () -> Unit,
    onCloseClick: () -> Unit = {}
) {
    // The scaffold's content lambda gets paddingValues, and the column applies them so its content
    // starts below the top bar instead of under it.
    Scaffold(
        containerColor = colorResource(R.color.background_auth),
        topBar = {
            TopAppBar(
                title = {
                    topBarTitle()
                },
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.background_auth),
                    navigationIconContentColor = colorResource(R.color.status_icon_default)
                )
            )
        } ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This box and the button column below both take weight 1f, so they split the height
            // left after the name text equally. For example, 700dp of free height with a 100dp
            // text gives each 300dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The bias keeps the image centred horizontally and near the bottom of its box,
                // just above the name. Its square side is 70% of the screen width, e.g. 280dp on a
                // 400dp-wide screen.
                Image(
                    painter = painterResource(id = R.drawable.vec_import),
                    contentDescription = "import graphic",
                    modifier = Modifier
                        .align(BiasAlignment(horizontalBias = 0f, verticalBias = 0.9f))
                        .size(LocalConfiguration.current.screenWidthDp.dp * 0.7f)
                )
            }


            // The 32dp padding applies on all sides, so long names wrap within the width minus
            // 64dp.
            Text(
                text = documentName,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                style = TextStyle(colorResource(R.color.chip_text_default), 22.sp, FontWeight(700))
            )
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // Calls the same onUploadClick that the effect above calls automatically for
                // unrecognised formats.
                ThemeButtonPrimary(
                    title = stringResource(R.string.import_document_view_controller_sign_button),
                    enabled = true,
                    onClick = { onUploadClick() },
                    leftIcon = painterResource(R.drawable.ic_upload_document),
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                // Puts a fixed 12dp gap between the two buttons.
                Spacer(modifier = Modifier.size(12.dp))
                // The only way to reach onValidateClick; nothing on this screen calls it
                // automatically.
                ThemeButtonSecondary(
                    title = stringResource(R.string.import_document_view_controller_validate_button),
                    enabled = true,
                    onClick = { onValidateClick() },
                    leftIcon = painterResource(R.drawable.ic_validate_document2),
                    modifier = Modifier.padding(horizontal = 32.dp),
                )
            }

        }
    }
}

/**
 * Kept separate from the TopAppBar call so the title lambda there stays a single call.
 */
@Composable
private fun topBarTitle() {
    Text(text = stringResource(R.string.import_document_view_controller_title))
}
