package com.pelreza.data.database.entities

import io.realm.RealmObject

/**
 * One of the accounts the signed-in user can switch between; current marks the one in use.
 */
open class AccountEntity : RealmObject() {
    var name: String? = null
    var surname: String? = null
    var email: String? = null
    var premium: Boolean? = null
    var planName: String? = null
    var role: String? = null
    var token: String? = null
    var current: Boolean? = null
    var phone: String? = null
}
