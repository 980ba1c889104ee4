/*
 * Builds one shared Moshi instance and exposes it both as a Retrofit converter factory and as
 * codecs that serialize and parse raw or parameterized types. Beacon core adapters are registered
 * before the reflective Kotlin factory.
 */
package app.validation

import com.melvinia.beacon.internal.core.model.adapter.BeaconCoreMoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import converter.JsonCodec
import converter.JsonParser
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object MoshiJsonCodecs : JsonParser {
    /**
     * Adapters added first are consulted first, so the core adapters take precedence over
     * KotlinJsonAdapterFactory.
     */
    val moshi = Moshi.Builder()
        .apply {
            BeaconCoreMoshiAdapters.get().forEach {
                add(it)
            }
        }
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Created once and reused for every getConverterFactory() call.
     */
    private val converterFactory = MoshiConverterFactory.create(moshi)

    override fun getConverterFactory(): Converter.Factory = converterFactory

    override fun newAdapter(type: Class<*>) = MoshiJsonCodec(type)

    fun newParameterizedAdapter(
        type: Class<*>,
        vararg typeArgs: Class<*>
    ): MoshiJsonCodec = MoshiJsonCodec(type, *typeArgs)

    class MoshiJsonCodec
    constructor(rawType: Class<*>, vararg typeArgs: Class<*>) : JsonCodec {
        // Example: (List::class.java, BeaconAgent::class.java) resolves an adapter for
        // List<BeaconAgent>, while no type arguments uses the raw class alone.
        private val adapter: JsonAdapter<Any> = if (typeArgs.isEmpty()) {
            moshi.adapter<Any>(rawType)
        } else {
            moshi.adapter<Any>(Types.newParameterizedType(rawType, *typeArgs))
        }

        override fun serialize(value: Any?): String = adapter.toJson(value)

        override fun parse(json: String): Any? = adapter.fromJson(json)

        override fun read(source: BufferedSource): Any? = adapter.fromJson(source)
    }
}
