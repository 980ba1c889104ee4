/*
 * Lists the document filters, each pairing a query key with a label resource; ALL has a null key.
 * Both companion lists are built from values() in declaration order, so index i of the keys
 * matches index i of the label ids.
 */
package com.pelreza.presentation.features.listing

import android.content.Context
import androidx.annotation.StringRes
import com.pelreza.R

enum class DocumentStatus(val key: String?, @StringRes val resId: Int) {
    ALL(null, R.string.document_type_all_documents),
    CREATED_BY_ME("created_by_me", R.string.document_type_created_by_me),
    SIGNED("signed", R.string.document_type_signed),
    WAITING_FOR_ME("waiting_for_me", R.string.document_type_waiting_for_me),
    WAITING("waiting", R.string.document_type_waiting_for_others),
    LATE("late", R.string.document_type_overdue);

    fun getText(context: Context): String = context.getString(this.resId)

    companion object {
        fun getStatusListKey(): List<String?> = values().map {
            it.key
        }
        fun getStatusListValues(): List<Int> = values().map {
            it.resId
        }
    }
}
