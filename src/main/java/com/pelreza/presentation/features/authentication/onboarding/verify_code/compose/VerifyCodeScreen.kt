/*
 * Shows the verification-code screen. VerifyCodeScreen observes three LiveData values on the view
 * model, replaces each null with a default and passes plain values to VerifyCodeContent.
 * VerifyCodeContent draws a title, an info line and a rounded card. The card holds either a
 * spinner or the code, with a remaining-time line below it. Because VerifyCodeContent takes no
 * view model, it can be rendered with any fixed arguments.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeViewModel

@Composable
fun VerifyCodeScreen(
    viewModel: VerifyCodeViewModel,
    infoResId: Int?
) {
    // observeAsState is called without an initial value, so each state is null until its LiveData
    // emits; the call below supplies a default for each.
    val verificationCode by viewModel.verificationCode.observeAsState()
    val progressVisible by viewModel.progressVisible.observeAsState()
    val timerText by viewModel.timerText.observeAsState()

    // The defaults are: progress hidden, the generic info string when infoResId is null, an empty
    // code and an empty timer.
    VerifyCodeContent(
        showProgress = progressVisible ?: false,
        info = stringResource(infoResId ?: R.string.verification_code_view_controller_info),
        code = (verificationCode?.successData as? String) ?: "",
        remainingTimeStr = timerText ?: ""
    )
}

@Composable
fun VerifyCodeContent(
    showProgress: Boolean,
    info: String,
    code: String,
    remainingTimeStr: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(id = R.color.background_auth)
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.verification_code_view_controller_title),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_primary),
                fontSize = 22.sp,
                fontWeight = FontWeight(700),
                lineHeight = 28.sp
            )
        )
        Spacer(modifier = Modifier.size(40.dp))
        Text(
            text = info,
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_secondary),
                fontSize = 16.sp,
                fontWeight = FontWeight(400)
            )
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The card fills the width and centers its children horizontally; the outer column aligns
        // to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.button_secondary_background),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The spinner and the code replace each other in the same slot. Only the code Text
                // has a fixed height, so the card's height can change when showProgress toggles.
                if (showProgress) {
                    CircularProgressIndicator()
                } else {
                    // With a 44dp height and 36sp text, the line keeps its size even when code is
                    // empty.
                    Text(
                        text = code,
                        modifier = Modifier.height(44.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_theme_primary),
                            fontSize = 36.sp,
                            fontWeight = FontWeight(700)
                        )
                    )
                }
            }
            // This spacer and the timer Text are always laid out, so the card keeps this gap even
            // when remainingTimeStr is "".
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = remainingTimeStr,
                style = TextStyle(
                    color = colorResource(id = R.color.text_theme_secondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400)
                )
            )
        }
    }
}
