/*
 * Closed set of drawer actions. Only OnAccountChange carries data, a nullable token.
 */
package com.pelreza.presentation.features.commonviews.drawer

sealed class DrawerEvent {
  data object Slide : DrawerEvent()
  data object Close : DrawerEvent()
  data class OnAccountChange(val token: String?) : DrawerEvent()
  data object Settings : DrawerEvent()
  data object Help : DrawerEvent()
  data object Logout : DrawerEvent()
  data object News : DrawerEvent()
}
