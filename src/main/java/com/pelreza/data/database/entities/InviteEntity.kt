package com.pelreza.data.database.entities

import io.realm.RealmObject

/**
 * A pending company invite.
 */
open class InviteEntity : RealmObject() {
    var token: String? = null
    var disclaimerText: String? = null
    var companyName: String? = null
    var companyAdministrator: String? = null
    var companyContactsDetails: String? = null
}
