/*
 * Storage failure exception. Constructors that take no explicit code use clientErrorStorage.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep
import strings.StringTable

class PersistentStorageException : ErrorCodeException {

    constructor(msg: String) : super(msg, ErrorCode.clientErrorStorage) {}

    /**
     * The message is a fixed entry from the string table.
     */
    @Keep
    constructor(errorCode: ErrorCode) : super(StringTable.lookup(1325), errorCode) {}

    /**
     * The cause-only form uses an empty message.
     */
    constructor(cause: Throwable) : super("", cause, ErrorCode.clientErrorStorage) {}

    @Keep
    constructor(msg: String, errorCode: ErrorCode) : super(msg, errorCode) {}

    // errorCode = ErrorCode.clientErrorStorage
    constructor(msg: String, cause: Throwable) : super(msg, cause, ErrorCode.clientErrorStorage) {}


}
