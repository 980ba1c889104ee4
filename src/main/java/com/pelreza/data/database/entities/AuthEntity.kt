package com.pelreza.data.database.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The signed-in session's tokens. One row only: saving again replaces it.
 */
open class AuthEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var accessToken: String? = null
    var expiresIn: Long? = null
    var tokenType: String? = null
    var scope: String? = null
    var refreshToken: String? = null
    var optionalUpdate: Boolean? = null

    val isOptionalUpdate: Boolean? get() = optionalUpdate
}
