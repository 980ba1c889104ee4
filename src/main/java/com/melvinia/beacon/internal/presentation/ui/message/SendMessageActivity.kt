package com.melvinia.beacon.internal.presentation.ui.message

import action.BeaconAction
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.binding.SendMessageBinding
import app.model.FormFieldValues
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.openFilePicker
import beacon.ui.ext.show
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import event.ViewEvent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import store.MviStore

/**
 * The contact form: a message to the support team, with custom fields and attachments; what is
 * typed is kept as a draft until it is sent.
 */
internal class SendMessageActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("message")) { parametersOf(false) }
    private val strings: BeaconStrings by inject()
    private lateinit var binding: SendMessageBinding
    private var form: SendMessageViewState.SendMessageForm? = null
    private var sent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarExpandedTitle.text = strings.sendAMessageTitle()
        binding.toolbarSubtitle.text = strings.responseTime()
        binding.messageForm.setup(
            onName = { store.dispatch(SendMessageAction.UpdateName(it)) },
            onEmail = { store.dispatch(SendMessageAction.UpdateEmail(it)) },
            onSubject = { store.dispatch(SendMessageAction.UpdateSubject(it)) },
            onMessage = { store.dispatch(SendMessageAction.UpdateMessage(it)) }
        )
        binding.beaconBottomBar.setup(
            sendLabel = strings.messageButtonLabel(),
            onSend = {
                val view = binding.messageForm
                store.dispatch(SendMessageAction.SendMessage(view.name, view.subject, view.message, view.email, view.fields))
            },
            onAttach = {
                if ((form?.attachments?.size ?: 0) >= MAX_ATTACHMENTS) {
                    Toast.makeText(this, strings.attachTooManyFilesError(), Toast.LENGTH_SHORT).show()
                } else {
                    openFilePicker()
                }
            }
        )
        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        store.viewEvents.observe(this) { reactTo(it) }
        store.dispatch(SendMessageAction.LoadForm)
    }

    override fun onPause() {
        super.onPause()
        if (!sent && form != null) {
            val view = binding.messageForm
            store.dispatch(
                SendMessageAction.SaveDraft(
                    FormFieldValues(
                        view.name, view.subject, view.message, view.email,
                        view.fields.toMutableMap(), form?.attachments?.values?.toList().orEmpty()
                    )
                )
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == FILE_PICKER_REQUEST && resultCode == RESULT_OK && uri != null) {
            store.dispatch(SendMessageAction.AddAttachment(uri))
        }
    }

    private fun render(state: ViewState) {
        binding.loadingView.hide()
        binding.errorView.hide()
        when (state) {
            is ViewState.Loading -> binding.loadingView.show()
            is SendMessageViewState.SendMessageForm -> {
                form = state
                binding.agentsHeader.renderAgents(state.agents)
                binding.messageForm.render(
                    state,
                    onCustomField = { field, value -> store.dispatch(SendMessageAction.ToggleCustomField(field, value)) },
                    onRemoveAttachment = { store.dispatch(SendMessageAction.RemoveAttachment(it.name)) }
                )
                binding.beaconBottomBar.setAttachEnabled(state.attachments.size < MAX_ATTACHMENTS)
            }
            is SendMessageViewState.LoadError -> binding.errorView.setErrorType(
                ErrorView.ErrorType.BeaconViewStateError(state.throwable, ErrorView.ErrorAction {
                    store.dispatch(SendMessageAction.Retry)
                })
            ).show()
            is SendMessageViewState.SendFailed -> binding.errorView.setErrorType(
                ErrorView.ErrorType.BeaconViewStateError(state.throwable)
            ).show()
            is SendMessageViewState.MessageSent -> {
                sent = true
                binding.scrollView.hide()
                binding.beaconBottomBar.hide()
                binding.messageSentView.render(
                    header = strings.weAreOnIt(),
                    description = strings.replyTitleWithFooter(),
                    returnLabel = strings.goBack(),
                    onReturn = { finish() },
                    secondaryLabel = if (state.showPreviousMessages) strings.chatStatusPreviousMessages() else null,
                    onSecondary = {
                        startActivity(Intent(this, ConversationsActivity::class.java))
                        finish()
                    }
                )
                binding.messageSentView.show()
            }
            is ViewState.Error -> binding.errorView.setErrorType(ErrorView.ErrorType.BeaconViewStateError(state.throwable)).show()
            else -> Unit
        }
    }

    private fun reactTo(event: ViewEvent) {
        when (event) {
            is SendMessageEvent.AttachmentFailed ->
                Toast.makeText(this, strings.attachmentSizeError(), Toast.LENGTH_SHORT).show()
            is mvi.ViewEvent.Dismissed -> finish()
            else -> Unit
        }
    }

    companion object {
        private const val FILE_PICKER_REQUEST = 1009
        private const val MAX_ATTACHMENTS = 3
    }
}
