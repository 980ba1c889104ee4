/*
 * Turns send-message actions into view states and one-off events for a contact form. reduce routes
 * each action to a handler, and each handler that changes data replaces the cached form with an
 * edited copy and posts it. The form is loaded once on the IO context and then reused, so handlers
 * that read it need a completed load first. Loading, sending and uploads run in a global scope
 * whose handler turns uncaught failures into an error state.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import android.net.Uri
import attachment.AttachmentHelper
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import email.EmailAction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import model.Attachment
import model.FormState
import mvi.ViewAction
import mvi.ViewEvent
import strings.StringDecoder
import timber.log.Timber
import usecase.LoadMessageFormUseCase
import usecase.SaveDraftMessageFormUseCase
import usecase.SendMessageUseCase
import validation.EmailValidator

internal class SendMessageReducer(
    private val draftEnabled: Boolean,
    private val datastore: BeaconDatastore,
    private val loadMessageFormUseCase: LoadMessageFormUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val attachmentHelper: AttachmentHelper,
    private val saveDraftMessageFormUseCase: SaveDraftMessageFormUseCase,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    /**
     * Current form snapshot, replaced by a copy on each change. Reading it before loadForm has
     * assigned it throws UninitializedPropertyAccessException, so edit, attachment and send
     * handlers depend on an earlier successful load.
     */
    private lateinit var form: SendMessageViewState.SendMessageForm
    private val exceptionHandler = ExceptionHandler(this)
    /**
     * Coroutines started here are not tied to any lifecycle. Uncaught failures reach
     * exceptionHandler, which posts ViewState.Error.
     */
    private val scope = GlobalScope + exceptionHandler

    private fun loadForm() {
        // A form that is already loaded is posted again and not fetched, so LoadForm and Retry
        // only hit the use case until the first success.
        if (::form.isInitialized) {
            postViewState(form)
            return
        }

        scope.launch(uiContext) {
            try {
                postViewState(ViewState.Loading)
                // The use case runs on ioContext, but the assignment and the posts run on
                // uiContext. This keeps writes to form on the same context as the other handlers.
                form = withContext(ioContext) { loadMessageFormUseCase() }
                postViewState(form)
            } catch (t: Throwable) {
                // A failure here is caught locally and shown as LoadError, not the generic Error
                // from exceptionHandler, so Retry can follow.
                postViewState(SendMessageViewState.LoadError(t))
            }
        }
    }

    private fun saveEmail(email: String) {
        // An invalid address is dropped silently, and the stored email stays unchanged.
        if (EmailValidator.isValid(email)) {
            datastore.email = email
        }
    }

    private fun refreshState() {
        if (isFormReady()) {
            postViewEvent(SendMessageEvent.Ready)
        } else {
            postViewEvent(SendMessageEvent.NotReady)
        }
    }

    private fun resetState() {
        // This branch only runs when draftEnabled is true, so the event always carries true.
        if (draftEnabled) {
            postViewEvent(SendMessageEvent.DraftEnabled(draftEnabled))
        } else {
            postViewEvent(SendMessageEvent.DraftDisabled)
        }
    }

    fun toggleCustomField(field: CustomField, value: CustomFieldValue) {
        // Stays null when the field list needs no change. The current formState is then reused
        // below.
        var newState: FormState? = null
        storeCustomFieldValue(field, value)

        // formState.customFields works as the list of fields still failing validation. A valid
        // value removes the field, and an invalid one adds it once, with duplicates found by id.
        if (isValidCustomField(field, value)) {
            form
                .formState
                .customFields
                .firstOrNull { it.id == field.id }
                ?.let {
                    val customFields = form.formState.customFields.toMutableList()
                    customFields.remove(it)
                    newState = form.formState.copy(customFields = customFields)
                }
        } else {
            if (form.formState.customFields.firstOrNull { it.id == field.id } == null) {
                val customFields = form.formState.customFields.toMutableList()
                customFields.add(field)
                newState = form.formState.copy(customFields = customFields)
            }
        }
        val isValid = (newState ?: form.formState).isValid()
        updateFormWithFlag(isValid, newState ?: form.formState)
    }

    fun updateSubject(subject: String) {
        // Blank text counts as an error only when the config shows the subject field. For example,
        // "  " with showSubject false gives no error.
        val subjectError = form.config.showSubject && subject.isBlank()
        val newState = form.formState.copy(subjectError = subjectError)
        val isValid = newState.isValid()
        updateFormWithFlag(isValid, newState)
    }

    private fun updateEmailValidity(email: String) {
        // The address is checked only when the datastore has no user email. A stored email makes
        // any input acceptable.
        val emailError = datastore.userHasEmail().not() && !EmailValidator.isValid(email)
        val newState = form.formState.copy(emailError = emailError)
        val isValid = newState.isValid()
        updateFormWithFlag(isValid, newState)
    }

    private fun updateMessageValidity(message: String) {
        val messageError = message.isBlank()
        val newState = form.formState.copy(messageError = messageError)
        val isValid = newState.isValid()
        updateFormWithFlag(isValid, newState)
    }

    fun storeCustomFieldValue(field: CustomField, value: CustomFieldValue) {
        // The value is written into the form's map in place and posts nothing. toggleCustomField
        // calls this before re-posting the form.
        form.customFieldValues[field.id] = value.value
    }

    fun updateName(name: String) {
        val nameError = form.config.showName && name.isBlank()
        val newState = form.formState.copy(nameError = nameError)
        val isValid = newState.isValid()
        updateFormWithFlag(isValid, newState)
    }

    private fun updateFormState(formState: FormState) {
        val isValid = formState.isValid()
        form = form.copy(formState = formState, valid = isValid)
        postViewState(form)
    }

    private fun addAttachment(attachment: Attachment) {
        val attachments = form.attachments.toMutableMap()
        // Attachments are keyed by name, so an upload with an existing name replaces the earlier
        // entry.
        attachments[attachment.name] = attachment
        form = form.copy(attachments = attachments)
        postViewState(form)
    }

    private fun removeAttachment(id: String) {
        val attachments = form.attachments.toMutableMap()
        // A missing key leaves the map unchanged, but the copy is still posted.
        attachments.remove(id)
        form = form.copy(attachments = attachments)
        postViewState(form)
    }

    private fun uploadAttachment(uri: Uri) {
        scope.launch(ioContext) {
            try {
                // Only AttachmentUploadException becomes an AttachmentFailed event. Other failures
                // go to exceptionHandler.
                val attachment = attachmentHelper.upload(uri)
                // addAttachment reads and replaces form, so it switches back to uiContext.
                withContext(uiContext) { addAttachment(attachment) }
            } catch (ex: AttachmentUploadException) {
                postViewEvent(SendMessageEvent.AttachmentFailed(ex))
            }
        }
    }

    fun isValidCustomField(
        field: CustomField,
        value: CustomFieldValue
    ): Boolean {
        // Example: a required field with an empty value gives false, and an optional field is
        // always valid whatever its value.
        return (value != emptyCustomFieldValue &&
            value.value.isNotEmpty()) ||
            !field.required
    }

    fun updateFormWithFlag(
        isValid: Boolean,
        formState: FormState
    ) {
        form = form.copy(formState = formState, valid = isValid)
        postViewState(form)
    }

    override fun reduce(
        action: ViewAction,
        previousState: ViewState
    ) {
        when (action) {
            is SendMessageAction.LoadForm, is SendMessageAction.Retry -> loadForm()
            is SendMessageAction.SendMessage -> sendMessage(action)
            is SendMessageAction.UpdateName -> updateName(action.name)
            is SendMessageAction.UpdateSubject -> updateSubject(action.subject)
            is SendMessageAction.UpdateMessage -> updateMessageValidity(action.message)
            is SendMessageAction.UpdateEmail -> updateEmailValidity(action.email)
            is SendMessageAction.ToggleCustomField ->
                toggleCustomField(action.field, action.value)
            is SendMessageAction.AddAttachment -> uploadAttachment(action.uri)
            is SendMessageAction.RemoveAttachment -> removeAttachment(action.id)
            is SendMessageAction.Dismiss -> postViewEvent(ViewEvent.Dismissed)
            is SendMessageAction.ResetState -> resetState()
            is SendMessageAction.RefreshState -> refreshState()
            is SendMessageAction.SaveDraft -> saveDraftMessage(action)
            is SendMessageAction.ToggleDraftMode ->
                postViewEvent(SendMessageEvent.DraftEnabled(draftEnabled))
            is EmailAction.SaveEmail -> saveEmail(action.email)
            else -> postViewState(ViewState.Idle)
        }
    }

    fun saveDraftMessage(action: SendMessageAction.SaveDraft) {
        // Once the message has been sent, later draft saves are ignored.
        if (currentViewState() is SendMessageViewState.MessageSent) return
        saveDraftMessageFormUseCase.saveContactFormDraft(action.form)
    }

    fun sendMessage(action: SendMessageAction.SendMessage) {
        scope.launch(uiContext) {
            // No local catch exists, so a failing send ends as ViewState.Error via
            // exceptionHandler, after Loading has been posted.
            postViewState(ViewState.Loading)
            val state = withContext(ioContext) { sendMessageUseCase(action, form.attachments.values.toList()) }
            // A FormStateChanged result feeds its formState back into the form, and validity is
            // recomputed from it. Any other state is posted as it is.
            if (state is SendMessageViewState.FormStateChanged) {
                updateFormState(state.formState)
            } else {
                postViewState(state)
            }
        }
    }

    // True once exactly three attachments have been added
    fun isFormReady(): Boolean {
        return form.attachments.size == 3
    }

    private class ExceptionHandler(
        private val reducer: SendMessageReducer
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs the failure with its message, then shows it as an error state through the
            // owning reducer.
            Timber.e(exception, StringDecoder.decode(3354) + exception)
            reducer.postViewState(ViewState.Error(exception))
        }
    }
}
