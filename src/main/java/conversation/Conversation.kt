package conversation

typealias Conversation = com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

internal typealias SetEmailForConversationsUseCase = email.SetEmailForConversationsUseCase
