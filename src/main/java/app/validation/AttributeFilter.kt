/*
 * Builds a new map of session attributes, leaving the input unchanged. It drops entries whose key
 * is blank or longer than 200 characters, or whose value is longer than 10,000 characters, and
 * logs each dropped key at debug level.
 */
package app.validation

import timber.log.Timber

internal class AttributeFilter {

    fun filterValid(attributes: Map<String, String>) = attributes.filter { entry ->
        val isValid = entry.key.isValidKey() && entry.value.isValidValue()
        if (!isValid) {
            Timber.d("Session Attribute {${entry.key}} removed as it failed validation")
        }

        isValid
    }

    private fun String.isValidKey() = this.isNotBlank() && this.length <= KEY_LIMIT

    /**
     * Values may be empty or blank; only their length is limited, so 10,001 characters fails.
     */
    private fun String.isValidValue() = this.length <= VALUE_LIMIT

    companion object {
        private const val KEY_LIMIT = 200
        private const val VALUE_LIMIT = 10_000
    }
}
