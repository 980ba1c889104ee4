/*
 * Models three mutually exclusive content layouts as a sealed hierarchy, each carrying a signature
 * string; withShowPreviousMessages rebuilds a state with data-class copy, which keeps every other
 * field, signature included.
 */
package app.content.state

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import com.melvinia.beacon.model.FocusMode

sealed class ContentState {

    abstract val signature: String

    data class AnswersOnly(
        val suggestions: List<Any>,
        override val signature: String
    ) : ContentState()

    data class AskAnswers(
        val currentTab: HomeTab,
        val suggestions: List<Any>,
        val agents: List<Any>,
        val showPreviousMessages: Boolean,
        val chatAgentsAvailable: Boolean,
        val focusMode: FocusMode,
        override val signature: String
    ) : ContentState()

    data class AskOnly(
        val showPreviousMessages: Boolean,
        val chatAgentsAvailable: Boolean,
        val chatEnabled: Boolean,
        val agents: List<Any>,
        override val signature: String
    ) : ContentState()

    /**
     * The when covers every sealed subclass, so adding a variant forces a branch here; AnswersOnly
     * has no such flag and is returned as the same instance.
     */
    fun withShowPreviousMessages(show: Boolean): ContentState = when (this) {
        is AnswersOnly -> this
        is AskAnswers -> copy(showPreviousMessages = show)
        is AskOnly -> copy(showPreviousMessages = show)
    }
}
