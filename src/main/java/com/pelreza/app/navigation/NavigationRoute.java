package com.pelreza.app.navigation;

/**
 * A screen that AppNavigator can open. Each route carries what its screen needs; a
 * TargetRouteHandler decides whether it can open it.
 */
public interface NavigationRoute {
}
