package com.pelreza.utils

/**
 * Where a network load stands.
 */
enum class Status {
    LOADING,
    SUCCESS,
    FAILED,
}
