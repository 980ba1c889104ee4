package app.user

import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.UserApi

object UserIdMapper {

//  Users without an id get a placeholder id:
//  Customer: Long.MAX_VALUE
//  Any other author: 1

    fun resolveId(api: UserApi): Long {
        api.id?.let { return it }

        // Fallback ids by author type
        return when (api.type) {
            AuthorType.customer -> Long.MAX_VALUE
            else -> 1L
        }
    }

    /**
     * Maps both placeholder ids back to null, so any stored id equal to either reads as absent.
     */
    fun resolveUserId(user: UserDB): Long? {
        return when (user.id) {
            Long.MAX_VALUE -> null
            1L -> null
            else -> user.id
        }
    }
}
