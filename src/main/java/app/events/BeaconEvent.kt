/*
 * A single intent that requests a beacon by its signature string and a BeaconScreenSelector.
 */
package app.events

import com.melvinia.beacon.internal.core.model.BeaconScreenSelector
import di.context.BeaconIntent

sealed class BeaconEvent : BeaconIntent {
  data class GetBeacon(
    val signature: String,
    val screenSelector: BeaconScreenSelector
  ) : BeaconEvent()
}
