package app.chat2

typealias SaveLineItemUseCase = SystemMessageSender
