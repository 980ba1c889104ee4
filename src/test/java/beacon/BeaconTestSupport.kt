package beacon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.koin.KoinStarter
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.BeaconInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider

/**
 * What the tests of the help-desk SDK share: its server on this machine, a fresh SDK per test,
 * and following the screens the SDK opens.
 */
object BeaconTestSupport {

    /**
     * One server for the tests that share a sandbox, since the SDK forms its addresses once; each
     * test sets up its own beacon on it.
     */
    private val sharedServer: BeaconServer by lazy {
        BeaconServer().start().also {
            System.setProperty("beacon.api.url", it.baseUrl)
            System.setProperty("beacon.realtime.host", "127.0.0.1")
            System.setProperty("beacon.realtime.port", it.chat.realtimePort.toString())
        }
    }

    private var beacons = 0

    fun newBeaconId(): String = "beacon-${++beacons}"

    fun startServer(): BeaconServer {
        val server = sharedServer
        // The SDK keeps its datastore and its Koin application for the life of the process; each
        // test starts from those of its own application, as a new process would.
        Beacon.setDatastore(BeaconInitProvider.initDataStore(ApplicationProvider.getApplicationContext()))
        KoinStarter.holder.application?.close()
        KoinStarter.KoinHolder::class.java.getDeclaredField("application").apply { isAccessible = true }.set(KoinStarter.holder, null)
        return server
    }

    /**
     * Runs the main thread until the condition holds, while the SDK's calls to the server finish.
     */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * The activity the app last asked to start, now started.
     */
    fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = null
        waitFor {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && next.component?.className != type.name) next = shadowOf(app).nextStartedActivity
            intent = next
            next != null
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Every text the screen shows.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity): List<String> = texts(activity.window.decorView)
}
