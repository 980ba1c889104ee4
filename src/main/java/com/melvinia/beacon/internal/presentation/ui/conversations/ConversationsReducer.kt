/*
 * Maps conversation and email actions to use-case calls that run as coroutines on the IO context.
 * Each call first posts Loading or LoadingMore and then posts whatever view state the use case
 * returns. An Exception thrown inside a block is turned into Error, or into LoadMoreError for
 * paging, by the onError callback. Any other throwable that escapes a coroutine reaches the
 * scope's ExceptionHandler, which logs it and posts Error.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import beaconaction.BeaconAction
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import conversationactions.ConversationsAction
import conversationactions.EmailAction
import conversations.GetConversationsUseCase
import decoder.StringDecoder
import email.SetEmailForConversationsUseCase
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

internal class ConversationsReducer(
    private val conversationsUseCase: GetConversationsUseCase,
    private val setEmailForConversationsUseCase: SetEmailForConversationsUseCase,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    override fun reduce(
        action: BeaconAction,
        previousState: ViewState
    ) {
        // Actions other than these three are ignored without any state change.
        when (action) {
            is ConversationsAction.LoadConversations -> loadConversations()
            is ConversationsAction.LoadConversation -> loadConversationsPage(action.id)
            is EmailAction.SetEmail -> setEmail(action.email)
        }
    }

    /**
     * The handler is registered under the CoroutineExceptionHandler key, which is how coroutines
     * in this scope look it up.
     */
    private val exceptionHandler = ExceptionHandler(
        CoroutineExceptionHandler,
        this@ConversationsReducer
    )

    /**
     * GlobalScope is never cancelled by this reducer, so launched calls keep running independently
     * of the screen.
     */
    private val scope = GlobalScope + exceptionHandler

    // Runs the block on the IO context and reports any exception to onError
    fun launchSafely(block: suspend () -> Unit, onError: (Exception) -> Unit) {
        // Only Exception is caught here, so other throwables fall through to the scope's handler.
        scope.launch(ioContext) {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun setEmail(email: String) {
        launchSafely(
            {
                postViewState(ViewState.Loading)
                postViewState(setEmailForConversationsUseCase.execute(email))
            },
            { e -> postViewState(ViewState.Error(e)) }
        )
    }

    /**
     * The page number comes from the LoadConversation action's id.
     */
    private fun loadConversationsPage(page: Int) {
        launchSafely(
            {
                postViewState(ViewState.LoadingMore)
                postViewState(conversationsUseCase.fetchConversations(page))
            },
            { e -> postViewState(ViewState.LoadMoreError(e)) }
        )
    }

    private fun loadConversations() {
        launchSafely(
            {
                postViewState(ViewState.Loading)
                postViewState(conversationsUseCase.fetchConversations())
            },
            { e -> postViewState(ViewState.Error(e)) }
        )
    }

    private class ExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val reducer: ConversationsReducer
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // The exception is passed to Timber and also appended to the decoded message text.
            Timber.e(exception, StringDecoder.decode(2674) + exception)
            reducer.postViewState(ViewState.Error(exception))
        }
    }
}
