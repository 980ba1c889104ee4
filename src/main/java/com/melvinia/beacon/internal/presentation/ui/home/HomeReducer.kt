package com.melvinia.beacon.internal.presentation.ui.home

import action.BeaconAction
import app.chat2.ChatAgentAvailabilityUseCase
import app.config.ConfigFetcher
import app.content.state.SearchState
import app.domain.BeaconRepository
import app.events.HomeIntent
import app.events.HomeState
import app.model.toAgentsUi
import app.remote.BeaconApi
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.model.FocusMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * The home screen: the beacon's answers (suggested articles, search) and its ask chooser.
 */
internal class HomeReducer(
    private val repository: BeaconRepository,
    private val datastore: BeaconDatastore,
    private val chatAvailability: ChatAgentAvailabilityUseCase,
    private val configFetcher: ConfigFetcher,
    private val beaconApi: BeaconApi,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    private val scope = GlobalScope + CoroutineExceptionHandler { _, throwable ->
        postViewState(ViewState.Error(throwable))
    }
    private val converter = BeaconArticlesSuggestionConverter()
    private var ask: HomeState.Ask? = null
    private var suggestions: HomeState.SearchResultsState.WithSuggestions? = null
    private var currentTab = HomeTab.ANSWER

    override fun reduce(action: BeaconAction, previousState: ViewState) {
        when (action) {
            is HomeIntent.GetBeacon -> loadBeacon(action.signature, action.askTabSelectedOverride)
            is HomeIntent.OnSendMessageResult -> if (action.messageSent) loadBeacon(action.signature, true)
            is HomeIntent.OpenToSearch -> loadBeacon(action.signature, false) { search(action.searchTerm, 1) }
            is HomeIntent.DoSearch -> search(action.query, action.page)
            is HomeIntent.TabChange -> showTab(action.homeTab)
            is HomeIntent.ShowHomeTab -> showTab(action.tab ?: HomeTab.ANSWER)
            is HomeIntent.OpenArticle -> sendViewEvent(HomeViewEvent.OpenArticle(action.url))
            is HomeIntent.OpenArticleLink -> sendViewEvent(HomeViewEvent.OpenArticle(action.url))
            is HomeIntent.Close -> sendViewEvent(HomeViewEvent.Close)
            else -> setViewState(ViewState.Idle)
        }
    }

    private fun loadBeacon(signature: String, askTab: Boolean, then: (() -> Unit)? = null) {
        scope.launch(uiContext) {
            setViewState(ViewState.Loading)
            if (signature.isNotEmpty()) datastore.signature = signature
            when (val result = withContext(ioContext) { configFetcher.fetchConfig() }) {
                is ConfigFetcher.Result.Error -> setViewState(ViewState.Error(result.exception))
                is ConfigFetcher.Result.Success -> {
                    val config = result.beaconConfig
                    val agents = withContext(ioContext) { runCatching { repository.getAgents() }.getOrDefault(emptyList()) }
                    val chatAvailable = withContext(ioContext) { chatAvailability.hasAvailableAgents() }
                    val hasPrevious = datastore.hasPreviousConversations ||
                        withContext(ioContext) { runCatching { beaconApi.getConversationsCount() > 0 }.getOrDefault(false) }
                    datastore.hasPreviousConversations = hasPrevious
                    val askState = HomeState.Ask(
                        hasPreviousMessages = hasPrevious && datastore.enablePreviousMessages,
                        chatAgentsAvailable = chatAvailable,
                        agents = agents.toAgentsUi()
                    )
                    ask = askState
                    if (config.docsEnabled) {
                        suggestions = HomeState.SearchResultsState.WithSuggestions(
                            withContext(ioContext) { repository.fetchSuggestions() }
                        )
                        currentTab = if (askTab && config.messagingEnabled) HomeTab.ASK else HomeTab.ANSWER
                        showTab(currentTab)
                    } else {
                        setViewState(askState)
                    }
                    then?.invoke()
                }
            }
        }
    }

    private fun showTab(tab: HomeTab) {
        currentTab = tab
        val askState = ask ?: return
        setViewState(
            HomeState.AnswerState.WithSuggestions(
                askState,
                suggestions ?: HomeState.SearchResultsState.WithSuggestions(emptyList<Any>()),
                FocusMode.NEUTRAL,
                tab
            )
        )
    }

    private fun search(query: String, page: Int) {
        val askState = ask ?: return
        scope.launch(uiContext) {
            val result = withContext(ioContext) {
                runCatching { repository.searchArticlesPage(query, page) }
            }
            val searchState = result.fold(
                onSuccess = { response ->
                    val items = response.items.map(converter::map)
                    when {
                        items.isEmpty() && page == 1 -> SearchState.Empty
                        page == 1 -> SearchState.Initial(items, response.page < response.pages)
                        else -> SearchState.More(items, response.page < response.pages)
                    }
                },
                onFailure = { SearchState.Error(query) }
            )
            setViewState(
                HomeState.AnswerState.WithSearch(
                    askState,
                    HomeState.SearchResultsState.WithSearch(searchState),
                    FocusMode.NEUTRAL,
                    HomeTab.ANSWER
                )
            )
        }
    }
}
