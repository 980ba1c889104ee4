package com.pelreza.data.database.entities

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One category of the tree; children holds the set below it. isChecked marks the user's selection.
 */
open class CategoryEntity : RealmObject() {
    var token: String? = null
    var name: String? = null
    var color: String? = null
    var qesRequired: Boolean = false
    var users: RealmList<CategoriesUserEntity>? = null
    var children: CategoriesEntity? = null
    var isChecked: Boolean = false
}
