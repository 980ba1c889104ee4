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
 * Issue 14 job 1: the customer ends the chat and skips the rating.
 */
class BeaconChatCustomerEndsTest : BeaconChatTestBase() {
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
