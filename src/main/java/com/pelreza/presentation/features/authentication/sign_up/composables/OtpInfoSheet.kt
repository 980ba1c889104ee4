/*
 * Builds the content of an information sheet about one-time-code verification, for either the
 * email step or the phone step. The step picks a set of localized strings, and the caller's value
 * is formatted into the first bullet. The result is laid out as a title, a description, up to
 * three bullet lines and a centered button. The sheet holds no state: tapping the button only
 * reports the dismiss request to the caller, which decides how to hide it.
 */
package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpModalInfo
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpStep
import com.pelreza.presentation.features.base.ThemeButtonPrimary

@Composable
fun OtpInfoSheet(
    step: OtpStep,
    paramForDescription: String,
    onRequestDismiss: () -> Unit
) {
    // Each step yields its own string set, and paramForDescription fills the format placeholder in
    // the first bullet only. For example, an address passed with EMAIL appears in bullet one.
    // PHONE passes just two bullets and leaves the third to OtpModalInfo's own value, which the
    // loop below skips when it is null.
    val info = when (step) {
        OtpStep.EMAIL -> OtpModalInfo(
            title = stringResource(R.string.otp_modal_email_title),
            description = stringResource(R.string.otp_modal_email_subtitle),
            bulletPoint1 = stringResource(R.string.otp_modal_email_bullet1, paramForDescription),
            bulletPoint2 = stringResource(R.string.otp_modal_email_bullet2),
            bulletPoint3 = stringResource(R.string.otp_modal_email_bullet3)
        )

        OtpStep.PHONE -> OtpModalInfo(
            title = stringResource(R.string.otp_modal_phone_title),
            description = stringResource(R.string.otp_modal_phone_subtitle),
            bulletPoint1 = stringResource(R.string.otp_modal_phone_bullet1, paramForDescription),
            bulletPoint2 = stringResource(R.string.otp_modal_phone_bullet2)
        )
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        Text(
            text = info.title,
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_primary),
                fontSize = 18.sp,
                fontWeight = FontWeight(700)
            )
        )
        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = info.description,
            style = TextStyle(
                color = colorResource(id = R.color.titleColor),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        )
        Spacer(modifier = Modifier.size(32.dp))

        // Bullet points; absent ones are skipped
        listOf(
            info.bulletPoint1,
            info.bulletPoint2,
            info.bulletPoint3
        ).forEach { bullet ->
            if (bullet != null) {
                // Top alignment keeps the bullet glyph level with the first line when a long
                // bullet wraps onto several lines.
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = "•",
                        style = TextStyle(
                            color = colorResource(id = R.color.text_theme_secondary),
                            fontSize = 14.sp
                        )
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = bullet,
                        style = TextStyle(
                            color = colorResource(id = R.color.text_theme_general),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                }
                // This gap sits inside the null check, so a skipped bullet adds no space. After
                // the last shown bullet, this 24 dp gap is followed by the button's 16 dp top
                // padding.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }

        // The button is 60% of the sheet width, 40 dp high, centered and always enabled.
        ThemeButtonPrimary(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(0.6f)
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            title = stringResource(id = R.string.otp_modal_button),
            enabled = true,
            onClick = { onRequestDismiss() }
        )
    }
}
