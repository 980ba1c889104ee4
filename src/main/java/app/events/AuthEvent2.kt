/*
 * A single login intent, a BeaconIntent whose only payload is an email string.
 */
package app.events

import di.context.BeaconIntent

sealed class AuthEvent2 : BeaconIntent {
  data class Login(val email: String) : AuthEvent2()
}
