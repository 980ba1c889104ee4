/*
 * Stand-in for Lokalise's Android SDK (served only from Lokalise's own repository): translations
 * come from the app's own resources, so there is nothing to update over the air.
 */
package co.lokalise.android.sdk

object LokaliseSDK {
    @JvmStatic
    fun updateTranslations() {
    }
}
