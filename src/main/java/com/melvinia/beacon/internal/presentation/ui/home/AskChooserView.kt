package com.melvinia.beacon.internal.presentation.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.HomeAskChooserBinding
import app.events.HomeState
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.ui.ext.setVisible
import org.koin.core.component.inject

/**
 * The ask page: write a message, chat, or see previous messages.
 */
internal class AskChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinAccess {

    private val strings: BeaconStrings by inject()
    private val binding = HomeAskChooserBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(onEmail: () -> Unit, onChat: () -> Unit, onPreviousMessages: () -> Unit) {
        binding.title.text = strings.howCanWeHelp()
        binding.subTitle.text = strings.wereHereToHelp()
        binding.chooseEmailTitle.text = strings.messageButtonLabel()
        binding.chooseChatTitle.text = strings.chatButtonLabel()
        binding.chooseChatDescription.text = strings.chatButtonDescription()
        binding.previousMessagesButton.text = strings.chatStatusPreviousMessages()
        binding.chooseEmail.setOnClickListener { onEmail() }
        binding.chooseChat.setOnClickListener { onChat() }
        binding.previousMessagesButton.setOnClickListener { onPreviousMessages() }
    }

    fun render(ask: HomeState.Ask) {
        binding.askAgents.renderAgents(ask.agents)
        binding.chooseChatContainer.setVisible(ask.chatAgentsAvailable)
        binding.previousMessagesButton.setVisible(ask.hasPreviousMessages)
    }
}
