/*
 * Makes Gson write ChangeDeadlineRequest with its null fields included, while other types keep the
 * Gson instance's own null handling. The factory, once registered, returns an adapter only for
 * that exact class, wrapping the adapter Gson would otherwise use. Writing turns the writer's
 * serializeNulls on for that one value and restores it afterwards, and reading passes straight
 * through.
 */
package com.pelreza.utils.gson

import com.pelreza.data.network.signing.ChangeDeadlineRequest
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ChangeDeadlineRequestTypeAdapter(private val delegate: TypeAdapter<ChangeDeadlineRequest>) : TypeAdapter<ChangeDeadlineRequest>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: ChangeDeadlineRequest) {
        // The previous setting is restored in finally, so the shared writer's null handling does
        // not carry over to later values, even if the delegate throws.
        val oldSerializeNulls = out.serializeNulls
        out.serializeNulls = true
        try {
            delegate.write(out, value)
        } finally {
            out.serializeNulls = oldSerializeNulls
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): ChangeDeadlineRequest = delegate.read(`in`)

    companion object {
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                // Matches the exact class only; subclasses get null here and fall through to other
                // factories.
                if (type.rawType != ChangeDeadlineRequest::class.java) return null

                // getDelegateAdapter skips this factory, so the wrapper never receives itself and
                // recurse.
                @Suppress("UNCHECKED_CAST")
                val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<ChangeDeadlineRequest>  // force cast
                @Suppress("UNCHECKED_CAST")
                return ChangeDeadlineRequestTypeAdapter(delegate) as TypeAdapter<T>  // force cast
            }
        }
    }

}
