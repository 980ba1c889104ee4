package com.pelreza.utils.exceptionsPrinter;

/**
 * Single sink for reporting throwables.
 */
public interface ExceptionsPrinter {
    void print(Throwable exception);
}
