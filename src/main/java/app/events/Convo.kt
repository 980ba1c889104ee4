package app.events

typealias Convo = com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
