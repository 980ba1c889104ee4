/*
 * Builds a Material 3 top app bar: a one-line title, a clickable navigation icon, an optional
 * actions slot and a shadow, stacked in a Column above DividerScaffold. The function does not draw
 * the bar itself. It returns a composable lambda that the caller must invoke inside a composition,
 * so it can be passed on as a ready-made slot.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    title: String,
    navIcon: @Composable () -> Unit,
    onNavPressed: () -> Unit,
    actions: (@Composable () -> Unit)? = null
) = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Titles longer than one line are cut with an ellipsis instead of growing the bar.
        TopAppBar(
            title = { Text(
                text = title,
                color = colorResource(R.color.text_theme_primary),
                fontSize = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ) },
            modifier = Modifier
                .fillMaxWidth()
                .shadow(3.dp, spotColor = colorResource(R.color.toolbarDivider)),
                navigationIcon = @Composable {
                    // The caller supplies only the icon content, and onNavPressed receives each
                    // tap.
                    IconButton(
                        onClick = onNavPressed,
                        colors = IconButtonDefaults.iconButtonColors(contentColor = colorResource(R.color.status_icon_default)),
                        content = navIcon
                    )
                },
                actions = { actions?.invoke() },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.background_document)
                )
        )
        DividerScaffold()
    }
}
