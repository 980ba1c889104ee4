/*
 * Holds a UrlValidator for callers; the class adds no logic of its own.
 */
package app.validation

import com.melvinia.common.validator.UrlValidator

internal class LinkValidator(val validator: UrlValidator) {
    companion object
}
