package com.melvinia.beacon.internal.presentation.ui.reply

import action.BeaconAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.binding.ComposeReplyBinding
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import beacon.ui.ext.addAfterTextListener
import beacon.ui.ext.hide
import beacon.ui.ext.openFilePicker
import beacon.ui.ext.show
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import event.ViewEvent
import h0.ComposeReplyAction
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import store.MviStore

/**
 * A reply to a previous conversation, with attachments; the text is kept as a draft until sent.
 */
internal class ComposeReplyActivity : BeaconActivity() {

    private val store: MviStore<BeaconAction, ViewState> by inject(named("compose_reply"))
    private val strings: BeaconStrings by inject()
    private lateinit var binding: ComposeReplyBinding
    private var form: ComposeReplyModel.Form? = null
    private var sent = false
    private val conversationId: String
        get() = intent.getStringExtra(EXTRA_CONVERSATION_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComposeReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = strings.addReply()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.replyMessage.addAfterTextListener { store.dispatch(ComposeReplyAction.UpdateDraft(it.toString())) }
        binding.replyBottomBar.setup(
            sendLabel = strings.messageButtonLabel(),
            onSend = {
                store.dispatch(
                    ComposeReplyAction.Send(conversationId, text(), form?.fields?.values?.toList().orEmpty())
                )
            },
            onAttach = {
                if ((form?.fields?.size ?: 0) >= MAX_ATTACHMENTS) {
                    Toast.makeText(this, strings.attachTooManyFilesError(), Toast.LENGTH_SHORT).show()
                } else {
                    openFilePicker()
                }
            }
        )
        store.bind(this)
        store.viewStates.observe(this) { render(it) }
        store.viewEvents.observe(this) { reactTo(it) }
        store.dispatch(ComposeReplyAction.InitializeForm(conversationId))
    }

    private fun text() = binding.replyMessage.text?.toString().orEmpty()

    override fun onPause() {
        super.onPause()
        if (!sent) store.dispatch(ComposeReplyAction.SaveDraft(conversationId, text()))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == FILE_PICKER_REQUEST && resultCode == RESULT_OK && uri != null) {
            store.dispatch(ComposeReplyAction.UploadAttachment(uri))
        }
    }

    private fun render(state: ViewState) {
        binding.loadingView.hide()
        when (state) {
            is ComposeReplyModel.Form -> {
                if (form == null && state.draft.isNotEmpty()) binding.replyMessage.setText(state.draft)
                form = state
                binding.replyBottomBar.binding.sendButton.isEnabled = state.canSend
                binding.attachmentContainer.render(state.fields.values) {
                    store.dispatch(ComposeReplyAction.RemoveAttachment(it.name))
                }
            }
            is ComposeReplyModel.Sending -> binding.loadingView.show()
            is ComposeReplyModel.Sent -> {
                sent = true
                Toast.makeText(this, strings.replySent(), Toast.LENGTH_SHORT).show()
                finish()
            }
            is ComposeReplyModel.SendFailed -> binding.errorView.setErrorType(
                ErrorView.ErrorType.BeaconViewStateError(state.throwable)
            ).show()
            is ViewState.Error -> binding.errorView.setErrorType(ErrorView.ErrorType.BeaconViewStateError(state.throwable)).show()
            else -> Unit
        }
    }

    private fun reactTo(event: ViewEvent) {
        when (event) {
            is ComposeReplyEvent.UploadFailed -> Toast.makeText(this, strings.attachmentSizeError(), Toast.LENGTH_SHORT).show()
            is ComposeReplyEvent.EmptyContent -> binding.replyMessageInputLayout.error = strings.messageLabel()
            else -> Unit
        }
    }

    companion object {
        private const val EXTRA_CONVERSATION_ID = "com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID"
        private const val FILE_PICKER_REQUEST = 1009
        private const val MAX_ATTACHMENTS = 3

        fun newIntent(context: Context, conversationId: String): Intent =
            Intent(context, ComposeReplyActivity::class.java).putExtra(EXTRA_CONVERSATION_ID, conversationId)
    }
}
