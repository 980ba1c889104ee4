/*
 * Pairs each kind of field validation with the string resource shown when the check fails, while
 * None carries 0 as it has no message resource.
 */
package com.pelreza.presentation.features.commonviews

import androidx.annotation.StringRes
import com.pelreza.R

enum class ValidationType(@StringRes val invalidMessageId: Int) {
    PersonalCode(R.string.validation_error_personal_code_field),
    PhoneNumber(R.string.validation_error_mobile_phone_field),
    Email(R.string.validation_error_email_field),
    Message(R.string.validation_error_name_field),
    NotEmpty(R.string.validation_error_document_name_field),
    None(0)
}
