package beacon

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.recyclerview.widget.ListAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.binding.ChatActivityBinding
import app.binding.ChatBottomBarBinding
import app.binding.EndedBinding
import app.binding.HomeAskChooserBinding
import app.binding.HomeBinding
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.ui.BeaconPushNotificationsProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The help desk's live chat and its pushes, each from the help screen that the app's side menu opens for
 * the signed-in user.
 */
class ChatJobsTest : BeaconAppTest() {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun openChat(): ChatActivityBinding {
        openHelp()
        val ask = HomeAskChooserBinding.bind(HomeBinding.bind(content()).askChooserView.getChildAt(0))
        waitFor { ask.chooseChatContainer.isShown }
        ask.chooseChat.performClick()
        waitFor { top() is ChatActivity }
        return ChatActivityBinding.bind(content())
    }

    private fun send(binding: ChatActivityBinding, text: String) {
        val composer = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))
        composer.messageInput.setText(text)
        composer.sendButton.performClick()
    }

    private fun timeline(binding: ChatActivityBinding): List<chat.ui.ChatEventUiBase> =
        (binding.chatHistoryRecycler.adapter as ListAdapter<*, *>).currentList.filterIsInstance<chat.ui.ChatEventUiBase>()

    private fun said(binding: ChatActivityBinding) = timeline(binding).filterIsInstance<chat.ui.ChatEventUi>().map { it.body }

    /** A push as the app's messaging service hands it on, replied to inline from its notification. */
    private fun pushAndReply(data: Map<String, String>, reply: String): android.app.Notification {
        assertTrue(BeaconPushNotificationsProcessor.isBeaconNotification(data))
        BeaconPushNotificationsProcessor().process(context, data)
        waitFor { notifications.allNotifications.isNotEmpty() }
        return reply(notifications.allNotifications.single(), reply)
    }

    private fun reply(notification: android.app.Notification, reply: String): android.app.Notification {
        val fillIn = Intent()
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").build()),
            fillIn,
            Bundle().apply { putCharSequence("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY", reply) }
        )
        notification.actions.first { it.remoteInputs?.isNotEmpty() == true }.actionIntent.send(context, 0, fillIn)
        return notification
    }

    @Test
    fun chatWithAnAgentEndedAndRated() {
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        val binding = openChat()
        send(binding, "Hello, I can't sign.")
        waitFor { server.chat.chats.values.any { it.events.isNotEmpty() } }
        val chat = server.chat.chats.values.single()
        assertEquals("Hello, I can't sign.", chat.events.single().body)
        assertEquals(email, server.chat.tokens.values.last())

        // The realtime channel is up once the app has subscribed; then the agent comes in.
        waitFor { server.chat.subscribed(chat.presence) && server.chat.subscribed(chat.private) }
        server.chat.agentJoins(chat, agent)
        waitFor { "Ada Lovelace" in texts() }
        server.chat.agentTypes(chat, true)
        waitFor { timeline(binding).any { it.isTypingMessage() } }
        server.chat.agentSays(chat, "Hi Ann, tap the Sign button.")
        // Both show on the screen, in the timeline's laid-out items.
        waitFor { "Hi Ann, tap the Sign button." in texts() }
        assertTrue("Hello, I can't sign." in texts())
        assertTrue(timeline(binding).none { it.isTypingMessage() })

        // The customer sends a file.
        val activity = top()
        val file = java.io.File(activity.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0)).attachmentIcon.performClick()
        settle()
        shadowOf(activity).receiveResult(device.unanswered.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { chat.events.any { it.files.isNotEmpty() } }
        assertTrue(chat.events.last().files.single().bytes.contentEquals(byteArrayOf(1, 2, 3)))

        server.chat.agentEnds(chat)
        waitFor { binding.chatEndedView.isShown }
        assertEquals("How was your chat with Ada Lovelace?", binding.ratingTitle.text.toString())

        // The ended chat is rated as seen, with a comment.
        assertTrue(device.touch(binding.positiveRating))
        waitFor { binding.ratingFeedbackEdit.isShown }
        binding.ratingFeedbackEdit.setText("  Quick and clear.  ")
        binding.btnDone.performClick()
        waitFor { chat.rating != null }
        assertEquals(1, chat.rating)
        assertEquals("Quick and clear.", chat.ratingComments)
    }

    @Test
    fun customerEndsTheChatAndSkipsTheRating() {
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
        server.addAgent(beaconId, "Ada Lovelace")
        val binding = openChat()
        send(binding, "Never mind.")
        waitFor { server.chat.chats.values.any { it.events.isNotEmpty() } }
        val chat = server.chat.chats.values.single()
        waitFor { server.chat.subscribed(chat.private) }

        binding.btnExit.performClick()
        waitFor { chat.ended && binding.chatEndedView.isShown }
        binding.btnNoThanks.performClick()
        waitFor { !binding.btnNoThanks.isShown }
        assertEquals(null, chat.rating)
    }

    @Test
    fun noAgentsLeadsToTheContactForm() {
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
        server.addAgent(beaconId, "Ada Lovelace")
        val binding = openChat()
        // The agents go away before the first message.
        server.beacons.getValue(beaconId).agentsAvailable = false
        send(binding, "Hello?")
        waitFor { binding.chatEndedView.isShown }
        assertTrue(server.chat.chats.isEmpty())
        EndedBinding.bind(binding.chatEndedView.getChildAt(0)).secondaryButton.performClick()
        waitFor { top() is SendMessageActivity }
    }

    @Test
    fun chatPushIsRepliedToInline() {
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        val binding = openChat()
        send(binding, "Hello, I can't sign.")
        waitFor { server.chat.chats.values.any { it.events.isNotEmpty() } }
        val chat = server.chat.chats.values.single()
        waitFor { server.chat.subscribed(chat.private) }
        server.chat.agentJoins(chat, agent)
        waitFor { "Ada Lovelace" in texts() }

        // Away from the chat, the agent's next answer comes as a push; the customer replies from it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(top())
        val answer = server.chat.agentSays(chat, "Anything else?")
        pushAndReply(
            mapOf(
                "twi_action" to "BEACON_CHAT_AGENT_REPLY", "chatId" to chat.id, "eventId" to answer.id,
                "twi_body" to "Anything else?", "agentDisplayName" to "Ada Lovelace"
            ),
            "No, thanks."
        )
        waitFor { chat.events.last().body == "No, thanks." }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(top())
        waitFor { "No, thanks." in said(binding) }
    }

    @Test
    fun conversationPushIsShownRepliedToReadAndOpened() {
        server.addBeacon(beaconId, "Acme", docs = false)
        val conversation = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        openHelp()
        server.agentReply(conversation.id, agent, "Tap Sign.")

        val notification = pushAndReply(
            mapOf(
                "twi_action" to "BEACON_CONVERSATION_REPLY", "conversationId" to conversation.id,
                "twi_body" to "Tap Sign.", "agentDisplayName" to "Ada Lovelace"
            ),
            "Thanks!"
        )
        waitFor { conversation.threads.size == 3 }
        assertEquals("Thanks!", conversation.threads.last().body)

        // Marking it read clears it.
        val id = notifications.activeNotifications.single().id
        notification.actions.first { it.remoteInputs.isNullOrEmpty() }.actionIntent.send()
        waitFor { notifications.activeNotifications.none { it.id == id } }

        // Tapping it opens the conversation.
        device.launch(shadowOf(notification.contentIntent).savedIntent)
        waitFor { top() is ConversationActivity && "Tap Sign." in texts() }
        assertTrue("Thanks!" in texts())
    }

    @Test
    fun twoConversationPushesKeepTheirOwnReplyAndConversation() {
        server.addBeacon(beaconId, "Acme", docs = false)
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        val first = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        val second = server.addConversation(beaconId, email, "Invoice", "Where is my invoice?")
        openHelp()
        for ((conversation, text) in listOf(first to "Tap Sign.", second to "See Settings.")) {
            server.agentReply(conversation.id, agent, text)
            BeaconPushNotificationsProcessor().process(
                context,
                mapOf(
                    "twi_action" to "BEACON_CONVERSATION_REPLY", "conversationId" to conversation.id,
                    "twi_body" to text, "agentDisplayName" to "Ada Lovelace"
                )
            )
        }
        waitFor { notifications.activeNotifications.size == 2 }

        // A reply from the first goes to the first conversation; a tap on the second opens the second.
        fun notification(text: String) =
            notifications.allNotifications.single { text in it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() }
        reply(notification("Tap Sign."), "Thanks!")
        waitFor { first.threads.size == 3 }
        assertEquals("Thanks!", first.threads.last().body)
        assertEquals(2, second.threads.size)
        device.launch(shadowOf(notification("See Settings.").contentIntent).savedIntent)
        waitFor { top() is ConversationActivity && "See Settings." in texts() }
    }
}
