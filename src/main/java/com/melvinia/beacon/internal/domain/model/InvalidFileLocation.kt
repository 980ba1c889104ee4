package com.melvinia.beacon.internal.domain.model

import documentfile.DocumentFile2

/**
 * Passes the rejected file along with the message to AttachmentUploadException.
 */
internal class InvalidFileLocation(message: String, documentFileCompat: DocumentFile2) :
    AttachmentUploadException(message, documentFileCompat)
