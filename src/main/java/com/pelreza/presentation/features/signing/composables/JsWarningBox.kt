package com.pelreza.presentation.features.signing.composables

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

/**
 * Warns that the document holds JavaScript, with a link to the support page.
 */
@Composable
fun JsWarningBox() {
    val context = LocalContext.current
    val supportLink = stringResource(R.string.support_link)
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = stringResource(R.string.document_view_controller_js_warning),
            style = TextStyle(color = colorResource(R.color.status_warning), fontSize = 14.sp)
        )
        TextButton(
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportLink))) },
            content = ComposableSingletonsJsWarningBox.`lambda-1`
        )
    }
}
