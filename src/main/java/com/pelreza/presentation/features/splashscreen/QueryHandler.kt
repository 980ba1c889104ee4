package com.pelreza.presentation.features.splashscreen

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor

import java.lang.ref.WeakReference

class QueryHandler(resolver: ContentResolver, private val completion: (cursor: Cursor?) -> Unit) : AsyncQueryHandler(resolver) {
    /**
     * The handler keeps the callback alive. If onComplete is set to null, the query result is
     * dropped.
     */
    var onComplete: WeakReference<(cursor: Cursor?) -> Unit>? = WeakReference(completion)

    override fun onQueryComplete(token: Int, cookie: Any, cursor: Cursor?) {
        onComplete?.get()?.invoke(cursor)
    }
}
