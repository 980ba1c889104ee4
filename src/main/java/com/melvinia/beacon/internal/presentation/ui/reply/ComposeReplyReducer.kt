/*
 * Reduces compose-reply actions into one form state held in memory, posting view states and
 * one-off view events through the base reducer. The form is built once from the datastore's
 * contact form options and a stored draft. After that, each draft edit or attachment change
 * replaces it with a copy, and canSend is recomputed from the draft text and attached fields.
 * Uploads and sends run on a global scope whose handler logs any uncaught failure and posts it as
 * an error state. While a send is in flight, the isSending flag makes draft saves post the sending
 * state instead of writing.
 */
package com.melvinia.beacon.internal.presentation.ui.reply

import android.net.Uri
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import eq.H
import g.DraftsProvider
import h0.ComposeReplyAction
import i0.Action
import b0.AttachmentHelper
import w.ComposeReplyWorkflow
import y0.ContactFormField
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Manages compose-reply sub-state and delegates to [ComposeReplyWorkflow] for sending the reply.
 *
 * Compose-reply concerns handled here:
 * - Form state management (draft, attachments)
 * - Draft persistence and restoration
 * - Attachment upload orchestration
 * - Sending state during submission
 *
 * Sending is delegated to the workflow.
 */
internal class ComposeReplyReducer(
    private val workflow: ComposeReplyWorkflow,
    private val datastore: BeaconDatastore,
    private val draftsProvider: DraftsProvider,
    private val attachmentHelper: AttachmentHelper,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    /**
     * Catches failures that escape coroutines launched on scope, such as a throwing workflow send,
     * and turns them into ViewState.Error instead of letting them propagate.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, H.a(772) + throwable)
        postViewState(ViewState.Error(throwable))
    }

    private val scope = GlobalScope + exceptionHandler
    private var isSending = false
    /**
     * Set only by initializeForm; addAttachment, removeAttachment and isFormComplete read it
     * without checking, so InitializeForm must arrive before those actions.
     */
    private lateinit var form: ComposeReplyModel.Form
    private lateinit var originalDraft: String
    private val subject = ""

    /**
     * Actions not listed below post Idle.
     */
    override fun reduce(action: Action, previousState: ViewState) {
        when (action) {
            is ComposeReplyAction.InitializeForm -> initializeForm(action.subject)
            is ComposeReplyAction.UpdateDraft -> updateDraft(action.draft)
            is ComposeReplyAction.SaveDraft -> saveDraftUnlessSending(action.subject, action.draft)
            is ComposeReplyAction.Submit -> emitSubmitState()
            is ComposeReplyAction.Send -> send(action.subject, action.draft, action.attachments)
            is ComposeReplyAction.UploadAttachment -> uploadAttachment(action.uri)
            is ComposeReplyAction.RemoveAttachment -> removeAttachment(action.name)
            else -> postViewState(ViewState.Idle)
        }
    }

    private fun initializeForm(subject: String) {
        // A repeated InitializeForm reposts the current form, keeping edits and attachments, and
        // ignores the new subject.
        if (this::form.isInitialized) {
            // Do not overwrite existing model.
            postViewState(form)
        } else {
            val contactForm = datastore.contactFormOptions
            originalDraft = draftsProvider.getDraft(subject)

            form = ComposeReplyModel.Form(
                contactForm = contactForm,
                subject = subject,
                fields = mapOf(),
                canSend = originalDraft.isNotEmpty(),
                draft = originalDraft
            )

            postViewState(form)
        }
    }

    private fun updateDraft(draft: String) {
        if (this::form.isInitialized) {
            // A draft of "   " with no fields gives false; the same draft with one attachment
            // gives true.
            val canSend = hasContent(draft, form.fields.values.toList())
            // The edited text replaces the draft; the subject is kept.
            form = form.copy(
                canSend = canSend,
                draft = draft
            )

            postViewState(form)
        } else {
            // Before initialization the edited draft is dropped and only defaults are posted.
            postViewState(ViewState.ViewStateDefaults)
        }
    }

    private fun uploadAttachment(fileUrl: Uri) {
        // Only AttachmentUploadException becomes an UploadFailed event; any other throwable
        // reaches the scope's exception handler.
        scope.launch(ioContext) {
            try {
                val attachment = attachmentHelper.upload(fileUrl)
                // The form is read and replaced on uiContext rather than on the upload's IO
                // context.
                withContext(uiContext) {
                    addAttachment(attachment)
                }
            } catch (error: AttachmentUploadException) {
                postViewEvent(ComposeReplyEvent.UploadFailed(error))
            }
        }
    }

    private fun addAttachment(fileModel: ContactFormField) {
        val contentForm = form
        val newFields = contentForm.fields.toMutableMap()
        // Fields are keyed by name, so a second upload with the same name replaces the earlier
        // entry.
        newFields[fileModel.name] = fileModel

        form = contentForm.copy(
            fields = newFields,
            canSend = hasContent(contentForm.draft, newFields.values.toList())
        )

        postViewState(form)
    }

    private fun removeAttachment(name: String) {
        val contentForm = form
        val newFields = contentForm.fields.toMutableMap()
        // An unknown name leaves the fields unchanged, but the form is still reposted.
        newFields.remove(name)

        form = contentForm.copy(
            fields = newFields,
            canSend = hasContent(contentForm.draft, newFields.values.toList())
        )

        postViewState(form)
    }

    fun saveDraft(conversationId: String, draft: String) {
        draftsProvider.saveDraft(conversationId, draft)
        // Only the draft text decides canSend here; attachments are not counted.
        val canSend = draft.isNotBlank()
        postViewEvent(ComposeReplyEvent.DraftSaved(canSend))
    }

    private fun saveDraftUnlessSending(conversationId: String, draft: String) {
        if (isSending) {
            postViewState(ComposeReplyModel.Sending)
        } else {
            saveDraft(conversationId, draft)
        }
    }

    fun send(
        subject: String,
        draft: String,
        fields: List<ContactFormField>
    ) {
        // The check uses the passed draft and fields, not the stored form.
        if (hasContent(draft, fields).not()) {
            postViewEvent(ComposeReplyEvent.EmptyContent)
            return
        }

        scope.launch(uiContext) {
            // The flag is set before Sending is posted, so a SaveDraft that arrives during the
            // send gets Sending back and is not written.
            setSending(true)
            postViewState(ComposeReplyModel.Sending)

            withContext(ioContext) {
                // The flag is cleared and the workflow's resulting state is posted from the IO
                // context once send returns.
                val state = workflow.send(subject, draft, fields)
                setSending(false)
                postViewState(state)
            }
        }
    }

    fun setSending(sending: Boolean) {
        isSending = sending
    }

    fun hasContent(draft: String, fields: List<ContactFormField>): Boolean {
        // True when there is at least one field or the draft has a non-whitespace character.
        return fields.isNotEmpty() || draft.isNotBlank()
    }

    private fun emitSubmitState() {
        val state = if (isFormComplete()) {
            ComposeReplyEvent.SubmitReady
        } else {
            ComposeReplyEvent.SubmitIncomplete
        }

        postViewEvent(state)
    }

    fun isFormComplete(): Boolean {
        // Only exactly three fields count as complete; two or four give SubmitIncomplete.
        return form.fields.count() == 3
    }
}
