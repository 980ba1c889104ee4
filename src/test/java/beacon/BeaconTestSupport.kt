package beacon

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.koin.KoinStarter
import backend.Backend
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.BeaconInitProvider
import com.pelreza.start.AppTest
import com.pelreza.start.Device
import com.pelreza.start.signInWithEmail
import com.pelreza.utils.BeaconId
import org.junit.Before

/**
 * What the tests of the help-desk SDK share: its server on this machine, a fresh SDK per test,
 * and the app's way to the help screen.
 */
object BeaconTestSupport {

    /**
     * One server for the tests that share a sandbox, since the SDK forms its addresses once; each
     * test sets up the app's beacon on it afresh.
     */
    private val sharedServer: BeaconServer by lazy {
        BeaconServer().start().also {
            System.setProperty("beacon.api.url", it.baseUrl)
            System.setProperty("beacon.realtime.host", "127.0.0.1")
            System.setProperty("beacon.realtime.port", it.chat.realtimePort.toString())
        }
    }

    fun startServer(): BeaconServer {
        val server = sharedServer
        server.beacons.clear()
        server.conversations.clear()
        server.chat.chats.clear()
        // The SDK keeps its datastore and its Koin application for the life of the process; each
        // test starts from those of its own application, as a new process would.
        Beacon.setDatastore(BeaconInitProvider.initDataStore(ApplicationProvider.getApplicationContext()))
        KoinStarter.holder.application?.close()
        KoinStarter.KoinHolder::class.java.getDeclaredField("application").apply { isAccessible = true }.set(KoinStarter.holder, null)
        return server
    }

    /**
     * Draws the screen's frames until [done]: what slides in as the screen draws (the side menu) moves only then, and
     * the host draws nothing.
     */
    fun Device.drawUntil(done: () -> Boolean) {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(50) {
            if (done()) return
            top()!!.window.decorView.draw(frame)
            settle()
        }
    }

    /**
     * The app's way to the help screen: signs [email] in from the launcher, passes the main screen's
     * notification question and taps help in the side menu; ends on the SDK's help screen.
     */
    fun Device.openHelp(backend: Backend, email: String): Activity {
        signInWithEmail(backend, email)
        if (waitFor("App optional skip")) tap("App optional skip")
        check(tap("fragment_basic_burger_image_view")) { "no menu button: " + texts() }
        drawUntil { "Side menu help" in texts() }
        check(tap("Side menu help")) { "no help in the side menu: " + texts() }
        repeat(100) {
            settle()
            if (top()?.javaClass?.simpleName == "HomeActivity") return top()!!
            Thread.sleep(100)
        }
        error("help screen not shown: " + top() + " " + texts())
    }
}

/**
 * A help-desk job through the app: the SDK's server stand-in, the beacon the app opens ([beaconId]) and a user
 * ([email]) who signs in and opens help from the side menu.
 */
abstract class BeaconAppTest : AppTest() {
    protected lateinit var server: BeaconServer
    protected lateinit var beaconId: String
    protected val email = "ann@example.com"

    @Before
    fun startBeaconServer() {
        server = BeaconTestSupport.startServer()
        beaconId = BeaconId.INSTANCE.supportId
    }

    /**
     * Closes the screens, as leaving the app does: a screen left open would lay itself out in the next test, against
     * the SDK set up afresh for that one.
     */
    override fun closeScreens() {
        repeat(20) { device.top()?.finish() ?: return; device.settle() }
    }

    protected fun openHelp() = with(BeaconTestSupport) { device.openHelp(backend, email) }

    protected fun top(): Activity = device.top()!!

    protected fun content(): View = top().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    protected fun texts(): List<String> = device.texts()

    protected fun settle() = device.settle()

    /** Runs the app until the condition holds, while the SDK's calls to the server finish. */
    protected fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting: " + device.top() + " " + texts() }
            settle()
        }
    }
}
