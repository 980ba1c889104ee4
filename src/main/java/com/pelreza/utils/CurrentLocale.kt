package com.pelreza.utils

/**
 * The language code the app sends with its requests; see getCurrentLocale.
 */
val currentLocale: String
    get() = getCurrentLocale()
