package b0

internal typealias AttachmentHelper = app.resources.AttachmentHelper
