/*
 * Puts the given uuid in its message and shows the wrong-account notification.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R

open class WrongUserException(documentUuid: String) : Exception("Wrong user token=$documentUuid") {
    val messageId = R.string.notification_wrong_account
}
