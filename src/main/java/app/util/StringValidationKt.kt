/*
 * Gives this module an internal String.isValidEmail check that is inlined at each call site.
 */
package app.util

import com.melvinia.common.extensions.isValidEmail

@Suppress("NOTHING_TO_INLINE")
internal inline fun String.isValidEmail(): Boolean = isValidEmail()
