package com.pelreza.utils.logger;

public final class LoggerModule {
    /**
     * Builds a new LoggerLocal on every call. Nothing is shared.
     */
    public final Logger provideLogger() {
        return new LoggerLocal();
    }
}
