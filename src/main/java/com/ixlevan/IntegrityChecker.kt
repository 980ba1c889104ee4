/*
 * Requests a Google Play Integrity token for a nonce and reports the outcome to a CacheWriter,
 * along with the milliseconds elapsed since the request started. A success passes from
 * handleResponse to postResult to deliverToken, so putSuccess runs through a post to the
 * main-thread Handler. A failure is reported straight from the task's failure callback, mapped to
 * a ResultCode by status code. Both listeners are attached to the same task, so one of the two
 * reports the outcome.
 */
package com.ixlevan

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse

/** Requests Google Play Integrity tokens. */
class IntegrityChecker(@JvmField val context: Context) {

    fun requestToken(listener: CacheWriter, nonce: ByteArray) {
        val startMs = System.currentTimeMillis()
        val manager = IntegrityManagerFactory.create(context.applicationContext)
        // The nonce is sent as URL-safe base64 without line wraps, which is the text form the Play
        // Integrity API takes for nonces.
        val request = IntegrityTokenRequest.builder()
            .setNonce(Base64.encodeToString(nonce, Base64.URL_SAFE or Base64.NO_WRAP))
            .build()
        val task: Task<IntegrityTokenResponse> = manager.requestIntegrityToken(request)
        // Both listeners are registered right after the request is issued. Registering only one
        // would leave the other outcome unreported.
        listenSuccess(listener, startMs, task)
        listenFailure(listener, startMs, task)
    }

    companion object {
        @JvmStatic
        fun listenSuccess(listener: CacheWriter, startMs: Long, task: Task<IntegrityTokenResponse>) {
            val cb: (IntegrityTokenResponse) -> Unit = { handleResponse(startMs, listener, it) }
            task.addOnSuccessListener { cb(it) }
        }

        private fun handleResponse(startMs: Long, listener: CacheWriter, resp: IntegrityTokenResponse) {
            // Elapsed time is measured when the callback fires, before the hop back to the main
            // thread, so the posting delay is not counted.
            val elapsedMs = System.currentTimeMillis() - startMs
            val token = resp.token()
            val main = Handler(Looper.getMainLooper())
            val deliver = Runnable { postResult(main, listener, token, elapsedMs) }
            // When already on the main looper, a new thread is started whose only work is to post
            // back to main. Otherwise the post happens at once. In both cases putSuccess runs
            // later as a main-thread message, never inline.
            if (Looper.getMainLooper() === Looper.myLooper()) Thread(deliver).start() else deliver.run()
        }

        private fun postResult(main: Handler, listener: CacheWriter, token: String, elapsedMs: Long) {
            main.post { deliverToken(listener, token, elapsedMs) }
        }

        private fun deliverToken(listener: CacheWriter, token: String, elapsedMs: Long) {
            listener.putSuccess(token, elapsedMs)
        }

        @JvmStatic
        fun listenFailure(listener: CacheWriter, startMs: Long, task: Task<IntegrityTokenResponse>) {
            task.addOnFailureListener { handleFailure(startMs, listener, it) }
        }

        private fun handleFailure(startMs: Long, listener: CacheWriter, ex: Exception) {
            val elapsedMs = System.currentTimeMillis() - startMs
            var message: String? = ex.message
            // For an ApiException the message becomes the status code as text. For example, status
            // 7 yields a detail of "7" plus the exception's original message.
            if (ex is ApiException) {
                message = ex.statusCode.toString()
                // These status codes are reported as out-of-date Play services
                if (ex.statusCode == -15 ||
                    ex.statusCode == -6
                ) {
                    // This branch reports only a status, with no elapsed time or detail.
                    listener.putStatus(ResultCode.PLAY_SERVICES_OUT_OF_DATE)
                } else {
                    listener.putResult(ResultCode.API_FAILURE, elapsedMs, ApiErrorDetail(message, ex.message))
                }
            } else {
                // Other exceptions are reported as API_FAILURE alone, and both their message and
                // the elapsed time are dropped.
                listener.putStatus(ResultCode.API_FAILURE)
            }
        }
    }
}
