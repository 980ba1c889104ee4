/*
 * Models the home screen's view states as a closed ViewState hierarchy: two singleton states, an
 * Ask state, search results in suggestion or search form, and answer states that pair an Ask with
 * one results form plus the focus mode and current tab. Typing each answer variant to its matching
 * results form lets consumers know which payload they hold without casting.
 */
package app.events

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import com.melvinia.beacon.model.FocusMode
import di.context.ViewState
import app.model.AgentsUi
import app.content.state.SearchState

internal sealed class HomeState : ViewState {
    /**
     * Plain objects rather than data objects, so they compare by identity and print in the default
     * class-name-and-hash form.
     */
    object IdleState : HomeState()
    object DismissedState : HomeState()

    data class Ask(
        val hasPreviousMessages: Boolean,
        val chatAgentsAvailable: Boolean,
        val agents: AgentsUi
    ) : HomeState()

    sealed class SearchResultsState : HomeState() {
        data class WithSuggestions(val suggestions: List<*>) : SearchResultsState() {
            override fun toString() = "WithSuggestions(suggestions=$suggestions)"
        }

        data class WithSearch(val searchResult: SearchState) :
            SearchResultsState() {
            override fun toString() = "WithSearch(searchResult=$searchResult)"
        }
    }

    sealed class AnswerState : HomeState() {

        data class WithSuggestions(
            val ask: Ask,
            val answer: SearchResultsState.WithSuggestions,
            val focusMode: FocusMode,
            val currentTab: HomeTab
        ) : AnswerState() {
            override fun toString(): String {
                return "WithSuggestions(ask=$ask, answer=$answer, focusMode=$focusMode, currentTab=$currentTab)"
            }
        }

        data class WithSearch(
            val ask: Ask,
            val answer: SearchResultsState.WithSearch,
            val focusMode: FocusMode,
            val currentTab: HomeTab
        ) : AnswerState() {
            override fun toString(): String {
                return "WithSearch(ask=$ask, answer=$answer, focusMode=$focusMode, currentTab=$currentTab)"
            }
        }
    }
}
