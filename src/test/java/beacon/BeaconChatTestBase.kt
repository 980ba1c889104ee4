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


/** What the live-chat tests share; each job's test is a class of its own, so that each runs in a JVM of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class BeaconChatTestBase {
    protected lateinit var server: BeaconServer
    protected val beaconId = BeaconTestSupport.newBeaconId()

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme", docs = false, chat = true)
    }

    protected fun composerOf(binding: ChatActivityBinding) = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))

    protected fun typing(binding: ChatActivityBinding): Boolean =
        (binding.chatHistoryRecycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .filterIsInstance<chat.ui.ChatEventUiBase>().any { it.isTypingMessage() }

    protected fun timeline(binding: ChatActivityBinding): List<String> =
        (binding.chatHistoryRecycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .filterIsInstance<chat.ui.ChatEventUi>().map { it.body }

    internal fun openChat(): Pair<ChatActivity, ChatActivityBinding> {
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

    protected fun send(binding: ChatActivityBinding, text: String) {
        val composer = ChatBottomBarBinding.bind(binding.chatBottomBar.getChildAt(0))
        composer.messageInput.setText(text)
        composer.sendButton.performClick()
    }
}
