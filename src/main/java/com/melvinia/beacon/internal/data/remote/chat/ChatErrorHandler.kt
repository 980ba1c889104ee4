/*
 * Maps chat request failures to recovery actions on ChatState or TalveViaSender. A 401 during
 * creation clears the chat, and a 404 ends it as if the agent had left. Other API or IO errors
 * trigger a greeting.
 */
package com.melvinia.beacon.internal.data.remote.chat

import app.talvevia.ChatState
import app.talvevia.TalveViaSender
import timber.log.Timber
import java.io.IOException

internal class ChatErrorHandler(
  private val chatState: ChatState,
  private val talveVia: TalveViaSender
) {
  private suspend fun handleGeneralErrorWithTalveVia() {
    talveVia.sendGreeting()
  }

  /**
   * Exceptions that are neither API nor IO errors are passed to the caller's
   * unrecoverableErrorAction instead of being handled here.
   */
  suspend fun handleChatCreationError(
    exception: Throwable,
    unrecoverableErrorAction: (Throwable) -> Unit
  ) = when (exception) {
    is ChatApiThrowable -> {
      when {
        exception.isUnauthorized -> {
          chatState.clearChat()
        }
        else -> handleGeneralErrorWithTalveVia()
      }
    }
    is IOException -> handleGeneralErrorWithTalveVia()
    else -> unrecoverableErrorAction.invoke(exception)
  }

  /**
   * Returns true only for a 404, so callers can tell a handled chat end from an ignored error.
   */
  fun handleChatMissingOrIgnore(exception: Throwable): Boolean {
    return when {
      exception is ChatApiThrowable && exception.isMissing -> {
        chatState.handleEvent(ChatState.ChatStateEvent.AGENT_END_CHAT)
        true
      }
      else -> {
        Timber.d(exception, "Ignored Error ${exception.message}")
        false
      }
    }
  }

  /**
   * Throwables of any other type pass through with no action.
   */
  suspend fun handleError(exception: Throwable) {
    when (exception) {
      is ChatApiThrowable -> when {
        exception.isMissing -> {
          chatState.handleEvent(ChatState.ChatStateEvent.AGENT_END_CHAT)
        }
        else -> handleGeneralErrorWithTalveVia()
      }
      is IOException -> handleGeneralErrorWithTalveVia()
    }
  }
}
