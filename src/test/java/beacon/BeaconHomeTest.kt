package beacon

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.AnswersBinding
import app.binding.HomeBinding
import beacon.BeaconTestSupport.follow
import beacon.BeaconTestSupport.screen
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.BeaconActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 1: the help screen the app opens shows the beacon's suggested articles, finds articles,
 * and offers to ask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconHomeTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme")
        server.addArticle(beaconId, "Signing a document", "Open the document and tap Sign.")
        server.addArticle(beaconId, "Inviting participants", "Add participants by e-mail.")
        server.addAgent(beaconId, "Ada Lovelace")
    }

    @Test
    fun helpScreenShowsAnswersSearchAndAsk() {
        // As the app's feedback dialog does.
        Beacon.Builder().withBeaconId(beaconId).build()
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        val binding = HomeBinding.bind(home.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { "Signing a document" in screen(home) }
        assertTrue(screen(home).contains("Inviting participants"))

        val answers = AnswersBinding.bind(binding.answersView.getChildAt(0))
        answers.searchView.setText("participants")
        answers.searchView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { !screen(home).contains("Signing a document") }
        assertTrue(screen(home).contains("Inviting participants"))

        binding.tabs.getTabAt(1)!!.select()
        waitFor { binding.askChooserView.visibility == android.view.View.VISIBLE }
        assertTrue(screen(home).contains("AL"))
    }
}
