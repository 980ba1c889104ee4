/*
 * Holds one user entity together with a list of account entities.
 */
package com.pelreza.domain.objects

import com.pelreza.data.database.entities.AccountEntity
import com.pelreza.data.database.entities.UserEntity

data class CurrentUserWithAccounts(
  val currentUser: UserEntity,
  val accounts: List<AccountEntity>,
)
