package usecase

internal typealias SaveDraftMessageFormUseCase = app.contactform.ContactFormDraftSaver
