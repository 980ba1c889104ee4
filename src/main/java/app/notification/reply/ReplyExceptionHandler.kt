/*
 * Logs each exception a coroutine hands to it, attaching the throwable and putting a string-table
 * message in front of its text; ReplyReceiver adds it to its scope.
 */
package app.notification.reply

import strings.StringTable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ReplyExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, StringTable.get(364) + exception)
    }
}
