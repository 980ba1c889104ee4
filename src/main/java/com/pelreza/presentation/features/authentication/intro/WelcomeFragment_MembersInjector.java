/*
 * Sets a WelcomeFragment's logger field to the given Logger by direct assignment.
 */
package com.pelreza.presentation.features.authentication.intro;

import com.pelreza.utils.logger.Logger;

public abstract class WelcomeFragment_MembersInjector {
    public static void injectLogger(WelcomeFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
