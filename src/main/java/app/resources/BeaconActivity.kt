package app.resources

import android.os.Bundle
import app.koin.KoinAccess
import app.koin.KoinStarter
import org.koin.core.component.inject

/**
 * The base of the beacon's screens: Koin is started before any of them reads from it, and back
 * goes through handleBackPress.
 */
internal abstract class BeaconActivity : BeaconBaseActivity(), KoinAccess {

    override val beaconColors: BeaconColors by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        KoinStarter.holder.start(this)
        super.onCreate(savedInstanceState)
    }

    open fun handleBackPress() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPress()
    }
}
