package com.pelreza.utils.exceptions;

/**
 * Carries the address of the account that is not activated. No exception message is set.
 */
public final class NotActivatedUserException extends Exception {
    public final String email;

    public NotActivatedUserException(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }
}
