package com.pelreza.data.repository

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelreza.R

/**
 * The account's plan, read from the plan name the server gives for a user or an account.
 */
enum class Plan(
    val raw: String,
    @StringRes private val titleRes: Int,
    @ColorRes private val textColor: Int,
    @ColorRes private val backgroundColor: Int
) {
    FREE("free", R.string.plan_title_free, R.color.plan_text_free, R.color.plan_background_free),
    PREMIUM("premium", R.string.plan_title_premium, R.color.plan_text_premium, R.color.plan_background_premium),
    PROFESSIONAL("professional", R.string.plan_title_professional, R.color.plan_text_professional, R.color.plan_background_professional),
    BUSINESS("business", R.string.plan_title_business, R.color.plan_text_business, R.color.plan_background_business),
    ENTERPRISE("enterprise", R.string.plan_title_enterprise, R.color.plan_text_enterprise, R.color.plan_background_enterprise);

    fun planTitle() = titleRes

    fun textColorRes() = textColor

    fun backgroundColorRes() = backgroundColor

    companion object {
        /**
         * An unknown or missing plan name is the free plan.
         */
        fun valueFromString(name: String?): Plan =
            values().firstOrNull { it.raw.equals(name, ignoreCase = true) } ?: FREE
    }
}
