/*
 * Intents to clear threads or to request a page of them.
 */
package app.events

import di.context.BeaconIntent

sealed class ThreadEvent : BeaconIntent {
  data object ThreadsCleared : ThreadEvent()

  /**
   * A plain class, so two requests for the same page are not equal.
   */
  class ThreadPageRequest(val page: Int): ThreadEvent()
}
