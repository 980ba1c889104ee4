/*
 * Authentication failure exception that also reports how many attempts remain.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep
import strings.StringTable

class AuthenticationFailedException @Keep constructor(msg: String?, errorCode: ErrorCode) : ErrorCodeException(msg, null, errorCode) {

    /**
     * Starts at 0 and is not a constructor argument, so any other count must be assigned after
     * construction; toString appends it.
     */
    var remainingAttempts: Int = 0

    override fun appendFields(sb: StringBuilder): StringBuilder {
        return super.appendFields(sb)
                .append(StringTable.lookup(771) + remainingAttempts)
    }

}
