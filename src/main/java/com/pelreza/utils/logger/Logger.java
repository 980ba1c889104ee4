package com.pelreza.utils.logger;

/**
 * Logging calls that take a tag, at debug and error level.
 */
public interface Logger {
    void d(String tag, String message);

    void e(String tag, String message);
}
