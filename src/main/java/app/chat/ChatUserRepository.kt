/*
 * Maps API users to database rows and stores or loads them through UserDao; saveUser returns the
 * id the insert reports, which ChatRepository keeps for agents.
 */
package app.chat

import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.local.db.UserDao
import com.melvinia.beacon.internal.data.remote.chat.UserApi

class ChatUserRepository(
    private val userDao: UserDao,
    private val mapper: ChatEventMapper
) {

    suspend fun saveUser(userApi: UserApi): Long {
        val userDb = mapper.toUserDb(userApi)
        return userDao.insert(userDb)
    }

    suspend fun getUserById(id: Long): UserDB? {
        return userDao.loadUserById(id)
    }

}
