package com.melvinia.beacon.internal.domain.model

import documentfile.DocumentFile2

internal open class AttachmentUploadException(message: String, val documentFileCompat: DocumentFile2) :
    Exception(message)
