/*
 * Declares a Koin module that tells the container how to build each use case, plus a checker and a
 * repository, whenever something asks for one. Each get() inside a lambda is resolved from the
 * constructor parameter's type when that factory runs, so nothing is built when the module is
 * loaded.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import org.koin.dsl.module

import messaging.AttachFileUseCase
import messaging.ResendMessageUseCase
import messaging.SendMessageUseCase

import conversations.DownloadAttachmentUseCase
import conversations.LoadConversationUseCase
import conversations.MarkConversationReadUseCase
import conversations.ReplyWithAttachmentUseCase

import chat.ChatPermissionChecker
import chat.EndChatUseCase
import chat.StartChatUseCase

import repository.ChatConversationRepository

import beacon.AuthenticateUseCase
import beacon.CheckAvailabilityUseCase
import beacon.FetchAgentsUseCase
import beacon.FetchCustomFieldsUseCase
import beacon.FetchNotificationsUseCase
import beacon.FetchPreviousMessagesUseCase
import beacon.LoadConfigUseCase
import beacon.PreviewAttachmentUseCase
import beacon.UpdateConfigUseCase

import attachments.AddAttachmentUseCase
import attachments.ClearAttachmentsUseCase
import attachments.RemoveAttachmentUseCase
import attachments.ValidateAttachmentUseCase

import media.UploadMediaUseCase

import pages.LoadPageUseCase

/** Koin module registering every use case as a factory definition in the root scope. */
internal val useCasesModule = module {
    // Every entry uses factory rather than single, so each injection or lookup gets a fresh
    // instance and no state kept in these objects is shared between callers; the order of entries
    // does not matter to Koin.
    factory { AttachFileUseCase(get(), get()) }
    factory { UploadMediaUseCase(get(), get()) }
    factory { DownloadAttachmentUseCase(get(), get()) }
    factory { SendMessageUseCase(get(), get()) }
    factory { ReplyWithAttachmentUseCase(get(), get()) }
    factory { AddAttachmentUseCase(get(), get()) }
    factory { ValidateAttachmentUseCase(get(), get()) }
    factory { RemoveAttachmentUseCase(get(), get()) }
    factory { PreviewAttachmentUseCase(get(), get()) }
    factory { FetchAgentsUseCase(get()) }
    factory { EndChatUseCase(get()) }
    factory { FetchCustomFieldsUseCase(get()) }
    factory { StartChatUseCase(get()) }
    // Takes no arguments, so building it never depends on other definitions.
    factory { ChatPermissionChecker() }
    factory { FetchPreviousMessagesUseCase(get()) }
    factory { ClearAttachmentsUseCase(get()) }
    factory { FetchNotificationsUseCase(get()) }
    factory { ResendMessageUseCase(get(), get()) }
    factory { LoadConversationUseCase(get(), get()) }
    factory { MarkConversationReadUseCase(get()) }
    factory { LoadConfigUseCase(get(), get()) }
    factory { UpdateConfigUseCase(get(), get()) }
    factory { CheckAvailabilityUseCase(get(), get()) }
    // Needs four resolved dependencies; if any one has no matching definition, Koin throws when
    // this factory is invoked, not at startup.
    factory { AuthenticateUseCase(get(), get(), get(), get()) }
    // The repository is also a factory, so each request for it receives a separate object.
    factory { ChatConversationRepository(get(), get()) }
    factory { LoadPageUseCase(get(), get()) }
}
