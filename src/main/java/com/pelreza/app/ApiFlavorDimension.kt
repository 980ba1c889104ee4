package com.pelreza.app

/**
 * The API a build talks to: BuildConfig.API picks one, and NetworkModule forms its base URL from it.
 */
enum class ApiFlavorDimension {
    ALFA,
    BETA,
    PROD,
}
