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
class BeaconChatTest : BeaconChatTestBase() {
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
}
