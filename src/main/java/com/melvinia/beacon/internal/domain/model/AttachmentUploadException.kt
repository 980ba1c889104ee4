package com.melvinia.beacon.internal.domain.model

import documentfile.DocumentFileCompat

internal open class AttachmentUploadException(message: String, val documentFileCompat: DocumentFileCompat) :
    Exception(message)
