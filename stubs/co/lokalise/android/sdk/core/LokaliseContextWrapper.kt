/*
 * Stand-in for Lokalise's context wrapper (see LokaliseSDK): strings are read from the app's own
 * resources, so the context is used as it is.
 */
package co.lokalise.android.sdk.core

import android.content.Context

object LokaliseContextWrapper {
    @JvmStatic
    fun wrap(context: Context): Context = context
}
