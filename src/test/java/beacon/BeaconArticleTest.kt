package beacon

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.AnswersBinding
import app.binding.ArticleRatingBarBinding
import app.binding.HomeBinding
import beacon.BeaconTestSupport.follow
import beacon.BeaconTestSupport.screen
import beacon.BeaconTestSupport.startServer
import beacon.BeaconTestSupport.waitFor
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.article.ArticleActivity
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.ui.BeaconActivity
import com.melvinia.beacon.ui.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 2: an article opened from the help screen is read and rated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconArticleTest {
    private lateinit var server: BeaconServer
    private val beaconId = BeaconTestSupport.newBeaconId()
    private lateinit var article: BeaconServer.Article

    @Before
    fun setUp() {
        server = startServer()
        server.addBeacon(beaconId, "Acme")
        article = server.addArticle(beaconId, "Signing a document", "<p>Open the document and tap <b>Sign</b>.</p>")
    }

    private fun openArticle(): ArticleActivity {
        Beacon.Builder().withBeaconId(beaconId).build()
        BeaconActivity.open(ApplicationProvider.getApplicationContext())
        follow(BeaconActivity::class.java)
        val home = follow(HomeActivity::class.java).get()
        waitFor { "Signing a document" in screen(home) }
        val content = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val answers = AnswersBinding.bind(HomeBinding.bind(content).answersView.getChildAt(0))
        answers.articleRecycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.articleContainer).performClick()
        val activity = follow(ArticleActivity::class.java).get()
        waitFor { "Signing a document" in screen(activity) }
        return activity
    }

    private fun ratingBar(activity: ArticleActivity) =
        ArticleRatingBarBinding.bind(activity.findViewById<View>(R.id.ratingView).let { (it as ViewGroup).getChildAt(0) })

    @Test
    fun articleIsReadAndRatedHelpful() {
        val activity = openArticle()
        assertEquals(1, article.views)
        ratingBar(activity).btnPositiveRating.performClick()
        waitFor { article.helpful == 1 }
        waitFor { "Thanks for the feedback" in screen(activity) }
    }

    @Test
    fun notHelpfulIsCounted() {
        val activity = openArticle()
        ratingBar(activity).btnNegativeRating.performClick()
        waitFor { article.notHelpful == 1 }
        assertEquals(0, article.helpful)
    }
}
