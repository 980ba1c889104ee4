/*
 * canHandle reports whether a route is accepted, and route performs the handling for that route.
 */
package com.pelreza.app.navigation;

public interface TargetRouteHandler {
    boolean canHandle(NavigationRoute route);
    void route(NavigationRoute route);
}
