package com.melvinia.beacon.internal.presentation.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatActivityBinding
import app.chat.ChatEventMapper
import app.chat.ChatEventRepository
import app.chat2.ChatEndHandler
import app.chat2.ChatMessageSender
import app.chat2.ChatResetter
import app.chat2.ChatSessionStarter
import app.chat2.SetChatEmailUseCase
import app.chat2.TypingIndicatorSender
import app.resources.BeaconActivity
import app.resources.BeaconStrings
import app.talvevia.ChatState
import app.talvevia.TalveViaSender
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.adapter.ChatAdapter
import chat.ui.ChatEventListMapper
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import R.ChatForegroundTracker
import app.chat2.AttachmentUploader
import app.resources.AttachmentFileManager
import beacon.ui.ext.openFilePicker
import app.model.AgentUi
import beacon.ui.ext.setVisible
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingAction
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingEvent
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingViewState
import com.melvinia.common.lifecycle.EventObserver
import com.melvinia.common.mvi.MviViewModel
import org.koin.core.qualifier.named
import ratingstatus.ChatRatingStatus

/**
 * The live chat with the support team: the customer's first message starts it; the agent
 * joins, types and answers; either side ends it.
 */
internal class ChatActivity : BeaconActivity() {

    private val datastore: BeaconDatastore by inject()
    private val strings: BeaconStrings by inject()
    private val chatState: ChatState by inject()
    private val eventRepository: ChatEventRepository by inject()
    private val mapper: ChatEventMapper by inject()
    private val messageSender: ChatMessageSender by inject()
    private val sessionStarter: ChatSessionStarter by inject()
    private val setChatEmail: SetChatEmailUseCase by inject()
    private val bot: TalveViaSender by inject()
    private val endHandler: ChatEndHandler by inject()
    private val resetter: ChatResetter by inject()
    private val typingSender: TypingIndicatorSender by inject()
    private val synchronizer: ChatEventSynchronizerService by inject()
    private val foregroundTracker: ChatForegroundTracker by inject()
    private val rating: MviViewModel by inject(named("CV_CHAT_RATING"))
    private val attachmentUploader: AttachmentUploader by inject()
    private val fileManager: AttachmentFileManager by inject()
    private lateinit var binding: ChatActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        foregroundTracker.observe(this)
        binding.titleText.text = strings.chatHeadingTitle()
        binding.subtitleText.text = strings.chatHeadingSublabel()
        binding.btnBack.setOnClickListener { finish() }
        binding.btnExit.setOnClickListener { lifecycleScope.launch { endHandler.endChat() } }

        val adapter = ChatAdapter(
            messageFailToDeliverCallback = {},
            onOpenAttachment = {},
            attachmentUploadFailsListener = {},
            onImageTap = { _, _ -> }
        )
        binding.chatHistoryRecycler.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.chatHistoryRecycler.adapter = adapter
        eventRepository.observeEvents().observe(this) { events ->
            adapter.submitEvents(ChatEventListMapper.mapWithNeighbors(events, mapper))
        }

        binding.chatBottomBar.setup(
            onSend = { text -> lifecycleScope.launch { send(text) } },
            onAttach = { openFilePicker() },
            onTyping = { typing -> lifecycleScope.launch { typingSender.sendTypingIndicator(typing) } }
        )
        chatState.status.observe(this) { render(it) }
        bindRating()

        if (!chatState.isReady() && !intent.getBooleanExtra(EXTRA_SKIP_CHAT_CHECK, false)) {
            lifecycleScope.launch {
                resetter.resetChat()
                bot.sendFollowUp()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == FILE_PICKER_REQUEST && resultCode == RESULT_OK && uri != null) {
            lifecycleScope.launch { attachmentUploader.uploadAttachment(uri, fileManager.getDocumentFile(uri)) }
        }
    }

    /**
     * The first message opens the chat; one written while the bot waits for an e-mail is that
     * e-mail.
     */
    private suspend fun send(text: String) {
        when (chatState.status.value) {
            ChatState.Status.EMAIL_REQUESTED ->
                if (setChatEmail.setCustomerEmail(text) == SetChatEmailUseCase.Result.Done) {
                    bot.sendWelcome()
                    sessionStarter.onChatRequested(hasEmail = true)
                } else {
                    bot.sendRetry()
                }
            ChatState.Status.STARTED, ChatState.Status.ASSIGNED -> messageSender.sendMessage(text)
            else -> {
                messageSender.sendMessage(text, ChatEventStatus.WAITING_CHAT_CREATION)
                sessionStarter.onChatRequested(hasEmail = datastore.userHasEmail())
            }
        }
    }

    private fun render(status: ChatState.Status) {
        when (status) {
            ChatState.Status.EMAIL_REQUESTED -> lifecycleScope.launch {
                bot.sendMessage(strings.chatbotPromptEmail())
            }
            ChatState.Status.STARTED -> synchronizer.start()
            ChatState.Status.ASSIGNED -> chatState.assignedAgent?.let { agent ->
                binding.assignedAgentName.text = agent.displayName
                binding.assignedAgent.renderAvatarOrInitials(agent.initials.orEmpty(), agent.photo)
                binding.assignedAgent.show()
            }
            ChatState.Status.ENDED -> {
                synchronizer.stop()
                showEnded(chatState.finishedReason)
                if (chatState.finishedReason != ChatState.ChatStateEvent.NO_AGENTS_AVAILABLE) {
                    rating.interpret(ChatRatingAction.ShowRating(chatState.assignedAgent?.let {
                        AgentUi(it.displayName.orEmpty(), it.initials.orEmpty(), it.photo)
                    }))
                }
            }
            ChatState.Status.IDLE -> binding.chatEndedView.hide()
        }
    }

    /**
     * An ended chat is rated: positive, neutral or negative with a comment, or skipped.
     */
    private fun bindRating() {
        binding.ratingFeedbackEdit.hint = strings.chatRatingCommentsPlaceholder()
        binding.btnDone.text = strings.chatRatingButton()
        binding.btnNoThanks.text = strings.chatRatingSkipButton()
        binding.positiveRating.setOnClickListener { rating.interpret(ChatRatingAction.RatePositive) }
        binding.neutralRating.setOnClickListener { rating.interpret(ChatRatingAction.RateNeutral) }
        binding.negativeRating.setOnClickListener { rating.interpret(ChatRatingAction.RateNegative) }
        binding.btnDone.setOnClickListener {
            rating.interpret(ChatRatingAction.SendRating(binding.ratingFeedbackEdit.text?.toString()))
        }
        binding.btnNoThanks.setOnClickListener { rating.interpret(ChatRatingAction.Dismiss) }
        rating.viewStates.observe(this) { state ->
            val view = state.viewState as ChatRatingViewState
            val shown = view.status != ChatRatingStatus.NONE && view.status != ChatRatingStatus.RATING_SKIPPED
            binding.ratingTitle.text = strings.chatRatingLabel(view.agent?.name)
            binding.ratingTitle.setVisible(shown)
            binding.ratingFeedbackEdit.setVisible(view.rating != null && !view.isRatingSent)
            binding.btnDone.setVisible(view.rating != null && !view.isRatingSent)
            binding.ratingReadOnlyText.setVisible(view.isRatingSent)
            binding.ratingReadOnlyText.text = if (view.isRatingSent) strings.thanksFeedback() else ""
        }
        rating.viewEvents.observe(this, EventObserver { event ->
            if (event is ChatRatingEvent.Close) binding.btnNoThanks.hide()
        })
        rating.bindLifecycleOwner(this)
    }

    private fun showEnded(reason: ChatState.ChatStateEvent?) {
        binding.chatBottomBar.hide()
        val noAgents = reason == ChatState.ChatStateEvent.NO_AGENTS_AVAILABLE
        binding.chatEndedView.render(
            header = if (noAgents) strings.chatEndUnassignedHeading() else strings.chatEndedTitle(),
            description = if (noAgents) strings.chatAvailabilityChangeMessage() else strings.chatEndCalloutMessage(),
            returnLabel = strings.goBack(),
            onReturn = {
                startActivity(HomeActivity.newIntent(this, datastore.signature))
                finish()
            },
            secondaryLabel = if (noAgents) strings.sendAMessageTitle() else null,
            onSecondary = {
                startActivity(Intent(this, SendMessageActivity::class.java))
                finish()
            }
        )
        binding.chatEndedView.show()
    }

    companion object {
        const val EXTRA_SKIP_CHAT_CHECK = "com.melvinia.beacon.EXTRA_SKIP_CHAT_CHECK"
        private const val FILE_PICKER_REQUEST = 1009

        fun newIntent(context: Context, skipChatCheck: Boolean = false): Intent =
            Intent(context, ChatActivity::class.java).putExtra(EXTRA_SKIP_CHAT_CHECK, skipChatCheck)
    }
}
