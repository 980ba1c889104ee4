/*
 * Registers the device push token with BeaconApi and subscribes conversations to push once that
 * has succeeded. subscribeToConversation first registers the token when needsRegistration says so,
 * then subscribes only if canSubscribe passes. The datastore flag pushTokenRegistered links the
 * two steps and is set only after a successful registration.
 */
package push.registration

import app.remote.BeaconApi
import com.melvinia.beacon.BeaconDatastore
import java.net.HttpURLConnection
import notification.PushSubscriptionDelegate
import retrofit2.HttpException
import timber.log.Timber

/**
 * Only triggers a push token registration once the following conditions are met:
 * - There is a valid Token
 * - There is a valid User email address (example: identify call as bee been made)
 */
internal class PushTokenRegistrar(
    val api: BeaconApi,
    private val datastore: BeaconDatastore
) : PushSubscriptionDelegate {

    override suspend fun subscribeToConversation(conversationId: String) {
        try {
            // A failed registration rethrows into the catch below, so the subscription is skipped
            // and the error is only logged.
            if (needsRegistration()) {
                registerPushToken()
            }

            if (!canSubscribe(conversationId)) return

            val isGood = api.subscribeToConversation(conversationId)
            if (!isGood) Timber.w("Warning, could not be subscribed for push notifications")
        } catch (error: Exception) {
            Timber.e(error, "Error subscribing: ${error.message}. There will be no push notifications for this convo $conversationId")
        }
    }

    /**
     * A blank conversation ID, such as "  ", or a token that is not yet registered skips the API
     * call.
     */
    fun canSubscribe(conversationId: String) = datastore.pushTokenRegistered && conversationId.isNotBlank()

    override suspend fun registerPushToken() {
        val pushToken = datastore.pushToken
        val isGood =
            try {
                api.registerPushToken(pushToken)
            } catch (error: Throwable) {
                // HTTP 401 and 404 get warnings naming likely causes, while other HTTP errors and
                // non-HTTP throwables are logged as errors; all of them are rethrown.
                if (error is HttpException) {
                    when (error.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> Timber.w("Push Token registration failed with Auth Error. Is the user Logged in to the Beacon")
                        HttpURLConnection.HTTP_NOT_FOUND -> Timber.w(
                            "Push Token registration failed with Missing Error. Has a convo been created for this user? if not the user's record may not be saved."
                        )
                        else -> Timber.e(error, "Http Error when registering the Push Token")
                    }
                } else {
                    Timber.e(error, "Error when registering the Push Token")
                }
                throw error
            }

        if (isGood) {
            datastore.pushTokenRegistered = true
        } else {
            Timber.w("Push Token registration failed. Is your App ID registered with Help Scout?")
        }
    }

    /**
     * True only when the user has an email, the token is non-empty and it is not yet registered,
     * so a successful registration stops repeat calls.
     */
    override fun needsRegistration(): Boolean =
        datastore.userHasEmail() && datastore.pushToken.isNotEmpty() && !datastore.pushTokenRegistered
}
