/*
 * Lists the ways of adding a share recipient, each with an icon, tab label, title and description.
 * ADDRESS_BOOK and EMAIL_ADDRESS share the same title and description strings.
 */
package com.pelreza.presentation.features.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.pelreza.R

enum class Method(@DrawableRes val iconId: Int, @StringRes val tabNameId: Int, @StringRes val titleId: Int, @StringRes val descriptionId: Int) {

    ADDRESS_BOOK(R.drawable.ic_address_book, R.string.add_using_address_book, R.string.share_view_controller_personal_email_title, R.string.share_view_controller_personal_email_subtitle),

    PERSONAL_CODE(R.drawable.ic_personal_code, R.string.add_using_personal_code, R.string.share_view_controller_personal_code_title, R.string.share_view_controller_personal_code_subtitle),

    EMAIL_ADDRESS(R.drawable.ic_email, R.string.add_using_email_address, R.string.share_view_controller_personal_email_title, R.string.share_view_controller_personal_email_subtitle),

    PHONE_NUMBER(R.drawable.ic_iphone, R.string.add_using_phone, R.string.share_view_controller_phone_title, R.string.share_view_controller_phone_subtitle);

    companion object {
        /**
         * Returns ordinals rather than entries, in declaration order. With both flags false the
         * result is [0, 2], for ADDRESS_BOOK and EMAIL_ADDRESS.
         */
        fun getMethods(withPersonalCode: Boolean, withPhoneNumber: Boolean): List<Int> {
            val result = entries.toMutableList()
            if (!withPersonalCode) result.remove(PERSONAL_CODE)
            if (!withPhoneNumber) result.remove(PHONE_NUMBER)

            return result.toList().map { it.ordinal }
        }
    }
}
