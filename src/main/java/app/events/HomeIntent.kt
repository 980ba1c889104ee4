/*
 * Declares the closed set of home-screen intents as BeaconIntent subtypes, so a when over
 * HomeIntent can cover every case without an else branch.
 */
package app.events

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import di.context.BeaconIntent
import strings.StringTable

internal sealed class HomeIntent : BeaconIntent {
    data class GetBeacon(
        val signature: String,
        val askTabSelectedOverride: Boolean
    ) : HomeIntent()

    data object Close : HomeIntent() {
        /**
         * Log text for the single Close instance comes from StringTable entry 2625 instead of the
         * generated data-object form.
         */
        override fun toString() = StringTable.get(2625)
    }

    data class OnSendMessageResult(val signature: String, val messageSent: Boolean) : HomeIntent()
    data class TabChange(val homeTab: HomeTab) : HomeIntent()

    data class OpenToSearch(
        val signature: String,
        val searchTerm: String
    ) : HomeIntent()

    data class OpenArticleLink(val url: String) : HomeIntent()
    data class DoSearch(val query: String, val page: Int) : HomeIntent()
    data class OpenArticle(val url: String) : HomeIntent()
    data class ShowHomeTab(val tab: HomeTab?) : HomeIntent() {
        override fun toString(): String {
            // Appends the tab, printed as null when absent, and a closing parenthesis to the
            // looked-up prefix.
            return StringTable.get(2628) + tab + ")"
        }
    }
}
