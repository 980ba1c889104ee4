package com.pelreza.data.database.entities

import com.pelreza.presentation.features.upload.AnnotationPosition
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The signed-in user as the last sign-in or refresh described them.
 */
open class UserEntity : RealmObject() {
    var name: String? = null
    var surname: String? = null
    var email: String? = null
    var premium: Boolean = false
    var planName: String? = null
    var role: String? = null
    var token: String? = null
    var contactToken: String? = null
    var phone: String? = null
    var code: String? = null
    var countryCode: String? = null
    var canCreateGlobalContacts: Boolean = false
    var qsRequired: Boolean = false
    var signatureLevelSelectionAvailable: Boolean = false
    var annotationPersonalCodeSelectionAvailable: Boolean = false
    var qsLocked: Boolean = false
    var qsSupported: Boolean = false
    var smartIdLevel: String? = null
    var fileFormats: RealmList<String>? = null
    var signableFormats: RealmList<String>? = null
    var annotationPersonalCode: Boolean? = null
    var annotationPersonalCodeLocked: Boolean? = null
    var defaultAnnotationPosition: AnnotationPosition? = null
    var accountlessAvailable: Boolean = false
    var auditTrailAvailable: Boolean = false
    var deadlineSelectionAvailable: Boolean = false
    var canSendBatchReminders: Boolean = false
    var additionalFormatsEnabled: Boolean = false
    var defaultRole: String? = null
    var shareByPersonalCodeAvailable: Boolean = false
    var smsInvitationEnabled: Boolean = false
}
