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
 * Issue 14 job 1: the chat asks for the e-mail; with no agents left it leads to the contact form.
 */
class BeaconChatNoAgentsTest : BeaconChatTestBase() {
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
}
