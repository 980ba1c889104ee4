package conversations

internal typealias GetConversationsUseCase = app.contactform.ConversationsLoader
