/*
 * Resolves string resource ids through the held Android Context.
 */
package com.pelreza.utils.stringsprovider

import android.content.Context

class StringsProviderImpl(private val context: Context) : StringsProvider {
    override fun getString(id: Int): String = context.getString(id)
}
