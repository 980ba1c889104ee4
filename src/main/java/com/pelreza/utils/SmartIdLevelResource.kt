/*
 * Maps each SmartIdLevel value to the drawable resource shown as its icon.
 */
package com.pelreza.utils

import com.pelreza.R

fun SmartIdLevel.resIcon() : Int {
    return when(this) {
        SmartIdLevel.ADVANCED -> R.drawable.ic_account_sign_smart_id
        SmartIdLevel.QUALIFIED -> R.drawable.ic_account_sign_mobile_id
        SmartIdLevel.UNDEFINED -> R.drawable.ic_all_valid
    }
}
