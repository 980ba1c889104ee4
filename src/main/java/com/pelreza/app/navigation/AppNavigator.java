/*
 * navigateTo returns an AppNavigator, so further navigateTo calls can follow on the result.
 */
package com.pelreza.app.navigation;

public interface AppNavigator {
    AppNavigator navigateTo(NavigationRoute route);
}
