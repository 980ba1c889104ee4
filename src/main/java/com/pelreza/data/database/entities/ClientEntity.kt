package com.pelreza.data.database.entities

import io.realm.RealmObject

/**
 * Client credentials the server gave at sign-in.
 */
open class ClientEntity : RealmObject() {
    var clientId: String? = null
    var clientSecret: String? = null
}
