package com.melvinia.common.extensions

import android.util.Patterns

internal fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

internal fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
