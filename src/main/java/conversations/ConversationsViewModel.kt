/*
 * Turns intents into background jobs: clearing threads fetches the first page, a page request
 * fetches that page, and login sets the email used for conversations. Each job runs through
 * launchSafely on GlobalScope with the IO context, posts an interim state and then the use case's
 * result. A thrown Exception is mapped to an error state chosen per job. Throwables that escape
 * the try block reach ConversationsExceptionHandler, which logs them and posts an ErrorState.
 */
package conversations

import app.contactform.ConversationsLoader
import app.events.AuthEvent2
import app.events.ThreadEvent
import app.strings.StringTable
import conversation.SetEmailForConversationsUseCase
import di.context.BaseViewModel
import di.context.BeaconIntent
import di.context.ViewState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * A [BaseViewModel] responsible for loading conversation previews and setting the email used for them.
 */
internal class ConversationsViewModel(
    private val conversationsUseCase: ConversationsLoader,
    private val setEmailForConversationsUseCase: SetEmailForConversationsUseCase,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Logs uncaught coroutine failures and posts them as an error state.
     */
    private val exceptionHandler = ConversationsExceptionHandler(this)

    /**
     * A global scope that can be used to launch operations outside the view lifecycle.
     */
    private val scope = GlobalScope + exceptionHandler

    /**
     * Intents other than these three are ignored, and previousState is not read.
     */
    override fun dispatchAction(action: BeaconIntent, previousState: ViewState) {
        when (action) {
            is ThreadEvent.ThreadsCleared -> loadFirstPage()
            is ThreadEvent.ThreadPageRequest -> loadPage(action.page)
            is AuthEvent2.LoginEvent -> setEmailForConversations(action.email)
        }
    }

    private fun loadFirstPage() {
        launchSafely({
            // ContentState is posted before the fetch, and whatever the loader returns is posted
            // after it.
            postState(ViewState.ContentState)
            postState(conversationsUseCase.fetchConversations())
        }, ::emitFirstPageError)
    }

    private fun loadPage(page: Int) {
        launchSafely({
            // A later page posts EmptyState first, and a failure here becomes FatalErrorState
            // rather than ErrorState.
            postState(ViewState.EmptyState)
            postState(conversationsUseCase.fetchConversations(page))
        }, ::emitPageError)
    }

    private fun setEmailForConversations(email: String) {
        launchSafely({
            postState(ViewState.ContentState)
            postState(setEmailForConversationsUseCase.execute(email))
        }, ::emitSetEmailError)
    }

    /**
     * Launches [block] on the IO context and passes any exception it throws to [onError].
     */
    fun launchSafely(block: suspend () -> Unit, onError: (Exception) -> Unit) {
        // GlobalScope is not tied to this view model, so a job is not cancelled with it.
        scope.launch(ioContext) {
            try {
                block()
            } catch (e: Exception) {
                // Only Exception subclasses are caught here; Errors and other Throwables go to the
                // scope's handler.
                onError(e)
            }
        }
    }

    fun emitFirstPageError(e: Exception) = postState(ViewState.ErrorState(e))
    fun emitPageError(e: Exception) = postState(ViewState.FatalErrorState(e))
    fun emitSetEmailError(e: Exception) = postState(ViewState.ErrorState(e))


    internal class ConversationsExceptionHandler(private val viewModel: ConversationsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs a string-table message followed by the exception, then posts ErrorState
            // whichever job failed.
            Timber.e(exception, StringTable.decode(1376) + exception)
            viewModel.postState(ViewState.ErrorState(exception))
        }
    }
}
