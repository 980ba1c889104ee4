/*
 * Turns a channel name and socket id into an auth token for a realtime channel subscription, and
 * reports every failure as an Error result instead of throwing. authenticate checks both inputs,
 * calls the chat API, and hands the returned map to extractToken, which serializes the channel
 * data to JSON as the token.
 */
package app.usecase

import app.validation.MoshiJsonCodecs
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelApi
import com.melvinia.beacon.internal.data.remote.chat.RealtimeChannelDataApi
import converter.JsonParser

class PusherAuthenticator(
    private val chatApiClient: ChatApiClient,
    private val parser: JsonParser
) {

    sealed class AuthResult {
        data class Success(val token: String) : AuthResult()
        data class Error(val message: String) : AuthResult()
    }

    fun authenticate(channelName: String?, socketId: String?): AuthResult {
        // Null or empty inputs return an Error before any network call is made.
        if (channelName.isNullOrEmpty()) return AuthResult.Error("Pusher Auth API not called: \"channelName\" is empty/null")
        if (socketId.isNullOrEmpty()) return AuthResult.Error("Pusher Auth API not called: \"socketId\" is empty/null")
        return try {
            val map = chatApiClient.pusherAuth(socketId, channelName)
            val token = extractToken(map)
            AuthResult.Success(token)
        } catch (e: Throwable) {
            AuthResult.Error("Failed to retrieve Authentication token from Acme Desk API: ${e.message}")
        }
    }

    private fun extractToken(map: Map<*, *>): String {
        // Only the first map value is read. An empty map, a value of another type or a non-200
        // status throws here, and authenticate turns that into an Error.
        val channelApi = (map.values.first() as RealtimeChannelApi)
        if (channelApi.status != 200) {
            throw Throwable("Channel subscription failed with error code: ${channelApi.status}")
        }
        val channelDataApi = channelApi.data
        return MoshiJsonCodecs.newAdapter(RealtimeChannelDataApi::class.java).serialize(channelDataApi)
    }

    companion object
}
