package converter

import retrofit2.Converter

/**
 * JSON for the SDK's stored values and its network calls.
 */
interface JsonParser {
    fun getConverterFactory(): Converter.Factory

    fun newAdapter(type: Class<*>): JsonCodec
}
