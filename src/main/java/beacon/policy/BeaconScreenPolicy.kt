package beacon.policy

import app.resources.BeaconActivity
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity

/**
 * Responsible for setting whether or not Beacon is allowed to be shown and centralizing the logic.
 */
internal class BeaconScreenPolicy(
    private val datastore: BeaconDatastore
) {

    /**
     * @param currentActivity the currently active [BeaconActivity].
     * @return true if Beacon is allowed to be visible in the context of the [currentActivity].
     */
    fun isBeaconAllowed(currentActivity: BeaconActivity): Boolean {
        // HomeActivity is never allowed, and any activity not matched here is always allowed.
        return when (currentActivity) {
            is SendMessageActivity -> {
                // Sending a message stays allowed if docs are enabled or the user has earlier
                // conversations; it is refused only when both are missing.
                val shouldCloseForNewUser = !datastore.docsEnabled &&
                        !datastore.hasPreviousConversations
                !shouldCloseForNewUser
            }

            is HomeActivity -> false
            else -> true
        }
    }

    /**
     * Lets the [currentActivity] handle the back press.
     *
     * @param currentActivity the currently active [BeaconActivity].
     * @return always true, the back press is consumed.
     */
    fun consumeBackPress(currentActivity: BeaconActivity): Boolean {
        // The activity runs its own back handling, and returning true tells the caller not to run
        // any further back handling.
        currentActivity.handleBackPress()
        return true
    }
}
