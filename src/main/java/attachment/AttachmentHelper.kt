package attachment

internal typealias AttachmentHelper = app.resources.AttachmentHelper
