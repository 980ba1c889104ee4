/*
 * Looks up Cipher transformations in one of two ways: getCipher declares the checked exceptions,
 * while getCipherOrThrow rethrows any failure unchanged. rethrowUnchecked always throws and relies
 * on generic type inference, so checked exceptions escape without a throws clause.
 */
package com.ixlevan;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherUtil {
    public static Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    public static Cipher getCipherOrThrow(String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
