package beacon

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.ComposeReplyBinding
import app.binding.ConversationsBinding
import app.binding.EmailPromptBinding
import app.binding.HomeAskChooserBinding
import app.binding.HomeBinding
import beacon.BeaconTestSupport.follow
import beacon.BeaconTestSupport.screen
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyActivity
import com.melvinia.beacon.ui.BeaconActivity
import com.melvinia.beacon.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 4 to 6: the customer's previous conversations, asked for by e-mail, page by page; one
 * opened with its answer and attachment, marked read; a reply to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconConversationsTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()
    private val email = "$beaconId@example.com"

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme", docs = false)
    }

    private fun openConversations(): ConversationsActivity {
        Beacon.Builder().withBeaconId(beaconId).build()
        // This device wrote before, but keeps no e-mail.
        Beacon.getDatastore().hasPreviousConversations = true
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        val homeBinding = HomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val ask = HomeAskChooserBinding.bind(homeBinding.askChooserView.getChildAt(0))
        waitFor { ask.previousMessagesButton.isShown }
        ask.previousMessagesButton.performClick()
        return follow(ConversationsActivity::class.java).get()
    }

    @Test
    fun conversationsAreListedAfterTheEmailPromptAndPaged() {
        (1..7).forEach { server.addConversation(beaconId, email, "Question $it", "Text $it") }
        val activity = openConversations()
        val binding = ConversationsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { binding.emailPrompt.isShown }

        val prompt = EmailPromptBinding.bind(binding.emailPrompt.getChildAt(0))
        prompt.emailPromptEditText.setText(email)
        prompt.saveEmailButton.performClick()
        val list = binding.dataView.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 5 && "Question 7" in screen(activity) }
        assertEquals(email, Beacon.getDatastore().email)

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.dispatchNestedScroll(0, 10, 0, 0, null)
        list.scrollBy(0, 100)
        waitFor { list.adapter!!.itemCount >= 7 }
    }

    @Test
    fun conversationIsReadMarkedReadAndRepliedTo() {
        val agent = server.addAgent(beaconId, "Ada Lovelace")
        val conversation = server.addConversation(beaconId, email, "Signing", "How do I sign?")
        val file = server.addAttachment("steps.txt", "text/plain", "1. Open 2. Sign".toByteArray())
        val answer = server.agentReply(conversation.id, agent, "Tap <a href=\"https://docs.test/article/1\">Sign</a>.", listOf(file))
        val list = openConversations()
        val listBinding = ConversationsBinding.bind(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { listBinding.emailPrompt.isShown }
        EmailPromptBinding.bind(listBinding.emailPrompt.getChildAt(0)).apply {
            emailPromptEditText.setText(email)
            saveEmailButton.performClick()
        }
        waitFor { "Signing" in screen(list) }
        // Rows ignore a tap that follows another within half a second of the clock's start.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        listBinding.dataView.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemRoot).performClick()

        val opened = follow(ConversationActivity::class.java).get()
        waitFor { "Tap Sign." in screen(opened) }
        assertTrue(screen(opened).containsAll(listOf("How do I sign?", "steps.txt", "Ada Lovelace")))
        waitFor { answer.customerViewed }

        opened.findViewById<View>(R.id.conversationOpenReplyButton).performClick()
        val reply = follow(ComposeReplyActivity::class.java).get()
        val replyBinding = ComposeReplyBinding.bind(reply.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        replyBinding.replyMessage.setText("Thanks, it worked.")
        reply.findViewById<View>(R.id.messageSend).performClick()
        waitFor { conversation.threads.size == 3 }
        assertEquals("Thanks, it worked.", conversation.threads.last().body)
        assertEquals(null, conversation.threads.last().author)
    }
}
