/*
 * Builds one custom tabs intent when the launcher is created, with the toolbar colored from
 * beaconColors, and reuses it for every url opened.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Small helper for opening URLs with chrome custom tabs.
 *
 * Handle automatically element styling and other customizations.
 */
internal class CustomTabLauncher(
    private val context: Context,
    private val beaconColors: BeaconColors
) {

    /**
     * Colors are read only here, when the launcher is created.
     */
    private var customTabsIntent = buildCustomTabsIntent()

    fun openUrl(url: String) {
        customTabsIntent.launchUrl(
            context,
            Uri.parse(url)
        )
    }

    fun buildCustomTabsIntent(): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
        builder
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(beaconColors.toolbarColor())
                    .build()
            )

        val customTabsIntent = builder.build()

        customTabsIntent.intent.apply {
            // Assigning flags replaces any flags already set. NEW_TASK lets launchUrl start the
            // browser from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Tells the browser that this app's package opened the page.
            val uri = Uri.parse("android-app://${context.packageName}")
            putExtra(Intent.EXTRA_REFERRER, uri)
        }

        return customTabsIntent
    }
}
