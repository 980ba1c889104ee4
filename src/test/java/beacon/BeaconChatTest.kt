package beacon

import android.app.Application
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.binding.ChatActivityBinding
import app.binding.ChatBottomBarBinding
import app.binding.HomeAskChooserBinding
import app.binding.HomeBinding
import beacon.BeaconTestSupport.follow
import beacon.BeaconTestSupport.screen
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.BeaconActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 14 job 1 and 2: a live chat started from the help screen; the agent joins, types,
 * answers and ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconChatTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
    }

    private fun composerOf(binding: ChatActivityBinding) = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))

    private fun typing(binding: ChatActivityBinding): Boolean =
        (binding.chatHistoryRecycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .filterIsInstance<chat.ui.ChatEventUiBase>().any { it.isTypingMessage() }

    private fun timeline(binding: ChatActivityBinding): List<String> =
        (binding.chatHistoryRecycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .filterIsInstance<chat.ui.ChatEventUi>().map { it.body }

    private fun openChat(): Pair<ChatActivity, ChatActivityBinding> {
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        val ask = HomeAskChooserBinding.bind(
            HomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).askChooserView.getChildAt(0)
        )
        waitFor { ask.chooseChatContainer.isShown }
        ask.chooseChat.performClick()
        val chatActivity = follow(ChatActivity::class.java).get()
        return chatActivity to ChatActivityBinding.bind(chatActivity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun send(binding: ChatActivityBinding, text: String) {
        val composer = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))
        composer.messageInput.setText(text)
        composer.sendButton.performClick()
    }

    @Test
    fun emailIsAskedForAndNoAgentsLeadsToTheContactForm() {
        server.beacons.getValue(beaconId).requireEmail = true
        server.addAgent(beaconId, "Ada Lovelace")
        Beacon.Builder().withBeaconId(beaconId).build()
        val (activity, binding) = openChat()

        send(binding, "Hello?")
        waitFor { timeline(binding).size >= 3 }
        assertTrue(server.chat.chats.values.none { it.beaconId == beaconId })

        // The agents go away before the e-mail arrives.
        server.beacons.getValue(beaconId).agentsAvailable = false
        send(binding, "grace@example.com")
        waitFor { binding.chatEndedView.isShown }
        assertEquals("grace@example.com", Beacon.getDatastore().email)
        assertTrue(server.chat.chats.values.none { it.beaconId == beaconId })
        app.binding.EndedBinding.bind(binding.chatEndedView.getChildAt(0)).secondaryButton.performClick()
        follow(com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity::class.java)
    }

    @Test
    fun chatWithAnAgent() {
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        Beacon.Builder().withBeaconId(beaconId).build()
        Beacon.identify("$beaconId@example.com", "Grace Hopper")
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        val ask = HomeAskChooserBinding.bind(
            HomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).askChooserView.getChildAt(0)
        )
        waitFor { ask.chooseChatContainer.isShown }
        ask.chooseChat.performClick()

        val controller = follow(ChatActivity::class.java)
        val chatActivity = controller.get()
        val binding = ChatActivityBinding.bind(chatActivity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val composer = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))
        composer.messageInput.setText("Hello, I can't sign.")
        composer.sendButton.performClick()

        waitFor { server.chat.chats.values.any { it.beaconId == beaconId && it.events.isNotEmpty() } }
        val chat = server.chat.chats.values.single { it.beaconId == beaconId }
        assertEquals("Hello, I can't sign.", chat.events.single().body)

        // The realtime channel is up once the app has subscribed; then the agent comes in.
        waitFor { server.chat.subscribed(chat.presence) && server.chat.subscribed(chat.private) }
        server.chat.agentJoins(chat, agent)
        waitFor { "Ada Lovelace" in screen(chatActivity) }
        server.chat.agentTypes(chat, true)
        waitFor { typing(binding) }
        server.chat.agentSays(chat, "Hi Grace, tap the Sign button.")
        waitFor { "Hi Grace, tap the Sign button." in timeline(binding) }
        assertTrue("Hello, I can't sign." in timeline(binding))
        assertTrue(!typing(binding))

        // Away from the chat, the agent's next answer comes as a push; the customer replies from it.
        controller.pause()
        val answer = server.chat.agentSays(chat, "Anything else?")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        com.melvinia.beacon.ui.BeaconPushNotificationsProcessor().process(
            context,
            mapOf(
                "twi_action" to "BEACON_CHAT_AGENT_REPLY", "chatId" to chat.id, "eventId" to answer.id,
                "twi_body" to "Anything else?", "agentDisplayName" to "Ada Lovelace"
            )
        )
        val manager = context.getSystemService(android.app.NotificationManager::class.java)
        waitFor { org.robolectric.Shadows.shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = org.robolectric.Shadows.shadowOf(manager).allNotifications.single()
        val fillIn = android.content.Intent()
        androidx.core.app.RemoteInput.addResultsToIntent(
            arrayOf(androidx.core.app.RemoteInput.Builder("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").build()),
            fillIn,
            android.os.Bundle().apply { putCharSequence("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY", "No, thanks.") }
        )
        notification.actions.first { it.remoteInputs?.isNotEmpty() == true }.actionIntent.send(context, 0, fillIn)
        waitFor { chat.events.last().body == "No, thanks." }
        controller.resume()

        // The customer sends a file.
        val file = java.io.File(chatActivity.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        composerOf(binding).attachmentIcon.performClick()
        val picker = org.robolectric.Shadows.shadowOf(chatActivity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(chatActivity).receiveResult(
            picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file))
        )
        waitFor { chat.events.any { it.files.isNotEmpty() } }
        assertTrue(chat.events.last().files.single().bytes.contentEquals(byteArrayOf(1, 2, 3)))

        server.chat.agentEnds(chat)
        waitFor { binding.chatEndedView.isShown }

        // The ended chat is rated, with a comment.
        binding.positiveRating.performClick()
        waitFor { binding.ratingFeedbackEdit.isShown }
        binding.ratingFeedbackEdit.setText("  Quick and clear.  ")
        binding.btnDone.performClick()
        waitFor { chat.rating != null }
        assertEquals(1, chat.rating)
        assertEquals("Quick and clear.", chat.ratingComments)
    }

    @Test
    fun customerEndsTheChatAndSkipsTheRating() {
        server.addAgent(beaconId, "Ada Lovelace")
        Beacon.Builder().withBeaconId(beaconId).build()
        Beacon.identify("$beaconId@example.com", "Grace Hopper")
        val (_, binding) = openChat()
        send(binding, "Never mind.")
        waitFor { server.chat.chats.values.any { it.beaconId == beaconId && it.events.isNotEmpty() } }
        val chat = server.chat.chats.values.single { it.beaconId == beaconId }

        binding.btnExit.performClick()
        waitFor { chat.ended && binding.chatEndedView.isShown }
        binding.btnNoThanks.performClick()
        waitFor { !binding.btnNoThanks.isShown }
        assertEquals(null, chat.rating)
    }
}
