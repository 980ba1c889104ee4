/*
 * An AttachmentUploadException subtype that passes its message and DocumentFileCompat straight up.
 */
package com.melvinia.beacon.internal.domain.model

import documentfile.DocumentFileCompat

internal class InvalidFileLocation(message: String, documentFileCompat: DocumentFileCompat) :
    AttachmentUploadException(message, documentFileCompat)
