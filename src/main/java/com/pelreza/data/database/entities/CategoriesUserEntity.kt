package com.pelreza.data.database.entities

import io.realm.RealmObject

/**
 * A user a category is shared with.
 */
open class CategoriesUserEntity : RealmObject() {
    var contactToken: String? = null
    var token: String? = null
    var name: String? = null
    var surname: String? = null
    var role: String? = null
}
