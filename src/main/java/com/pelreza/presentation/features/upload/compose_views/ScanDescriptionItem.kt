package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

/**
 * The line at the top of the upload screen that tells a document can also be scanned.
 */
@Composable
fun ScanDescriptionItem() {
    Text(
        text = stringResource(R.string.scan_document),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_auth))
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = colorResource(R.color.text_theme_secondary),
        fontSize = 13.sp
    )
}
