/*
 * Renders the document-format section of the upload screen: a section title, then a row with the
 * current format's icon, name and optional description, framed by two dividers. The format and a
 * selection-allowed flag come from the view model's LiveData, so the row recomposes whenever
 * either changes. When selection is allowed, tapping the row shows a ripple, calls
 * openFormatSelection on the model, and a turned arrow appears at the end. Otherwise the row
 * ignores taps and shows no arrow.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadViewModel
import com.pelreza.presentation.features.upload.resDescription
import com.pelreza.presentation.features.upload.resIcon
import com.pelreza.presentation.features.upload.resName

@Composable
fun FormatItemComposable(
  model: UploadViewModel
) {
  // Until the LiveData emits, PDF is shown as the format.
  val format: DocumentFormat by model.documentFormatLiveData.observeAsState(DocumentFormat.PDF)
  // Defaults to false, so the row stays inert until the flag arrives.
  val isSelectionAllowed: Boolean by model.isFormatSelectionAllowed.observeAsState(false)

  Column(modifier = Modifier.background(colorResource(id = R.color.background_auth))) {
    Spacer(modifier = Modifier.height(8.dp))

    Column(modifier = Modifier.fillMaxWidth()) {
      SectionTitleComposable(
        text = stringResource(id = R.string.upload_document_view_controller_first_section)
      )

      DividerComposable()

      // The clickable modifier is attached even when selection is off; with indication set to
      // null, no ripple is drawn in that case.
      Row(
        modifier = Modifier
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = if (isSelectionAllowed) ripple(
              bounded = true,
              color = colorResource(id = R.color.cell_ripple)
            ) else null
          ) {
            // The flag is checked again here because the click handler runs regardless of
            // isSelectionAllowed.
            if (isSelectionAllowed) {
              model.openFormatSelection()
            }
          }
          .fillMaxWidth()
          .background(colorResource(id = R.color.background_secondary_element)),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = painterResource(id = format.resIcon()),
          contentDescription = "format icon",
          modifier = Modifier
            .padding(16.dp)
            .height(24.dp)
            .width(24.dp)
        )

        // A weight of 1f gives this column the width left over by the icon and the arrow, which
        // pushes the arrow to the row's end.
        Column(modifier = Modifier.weight(1f)) {
          Text(
            text = stringResource(id = format.resName()),
            color = colorResource(id = R.color.text_theme_main),
            fontSize = 16.sp
          )

          // The description appears only when the model's isADocFormat is set and the chosen
          // format is not ADoc. The !! below requires resDescription to return a resource for
          // every such format, or this line throws.
          if (model.isADocFormat && format != DocumentFormat.ADoc) {
            Text(
              text = stringResource(id = format.resDescription()!!),
              color = colorResource(id = R.color.text_theme_secondary),
              fontSize = 13.sp
            )
          }
        }

        if (isSelectionAllowed) {
          Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
          ) {
            // Rotating by -90 turns the expand arrow a quarter turn counter-clockwise.
            Image(
              modifier = Modifier.rotate(-90f),
              painter = painterResource(id = R.drawable.ic_expand_arrow),
              contentDescription = "arrow right"
            )
          }
        }
      }

      DividerComposable()
    }
  }
}
