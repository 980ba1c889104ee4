package beacon

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.ui.BeaconPushNotificationsProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 14 job 3: an agent's answer to a conversation comes as a push; it is shown as a
 * notification that is replied to inline, marked read, and opens the conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconPushTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()
    private val email = "$beaconId@example.com"

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme", docs = false)
    }

    @Test
    fun conversationPushIsShownRepliedToReadAndOpened() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Beacon.Builder().withBeaconId(beaconId).build()
        Beacon.identify(email, "Grace Hopper")
        val conversation = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        server.agentReply(conversation.id, agent, "Tap Sign.")

        // What the app's messaging service hands on when such a push arrives.
        val data = mapOf(
            "twi_action" to "BEACON_CONVERSATION_REPLY",
            "conversationId" to conversation.id,
            "twi_body" to "Tap Sign.",
            "agentDisplayName" to "Ada Lovelace"
        )
        assertTrue(BeaconPushNotificationsProcessor.isBeaconNotification(data))
        assertTrue(BeaconPushNotificationsProcessor().process(context, data))

        val manager = context.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ConversationActivity::class.java.name, opened.component!!.className)
        assertEquals(conversation.id, opened.getStringExtra("com.melvinia.beacon.ui.EXTRA_CONVERSATION_ID"))

        // Replying inline from the notification.
        val reply = notification.actions.first { it.remoteInputs?.isNotEmpty() == true }
        val fillIn = Intent()
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY").build()),
            fillIn,
            Bundle().apply { putCharSequence("com.melvinia.beacon.ui.NOTIFICATION_KEY_REPLY", "Thanks!") }
        )
        reply.actionIntent.send(context, 0, fillIn)
        waitFor { conversation.threads.size == 3 }
        assertEquals("Thanks!", conversation.threads.last().body)

        // Marking it read clears it.
        val id = shadowOf(manager).allNotifications.let { shadowOf(manager).activeNotifications.single().id }
        notification.actions.first { it.remoteInputs.isNullOrEmpty() }.actionIntent.send()
        waitFor { shadowOf(manager).activeNotifications.none { it.id == id } }
    }
}
