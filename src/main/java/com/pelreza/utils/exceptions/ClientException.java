package com.pelreza.utils.exceptions;

/**
 * Base class for errors the client reports. Several subclasses extend it.
 */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
